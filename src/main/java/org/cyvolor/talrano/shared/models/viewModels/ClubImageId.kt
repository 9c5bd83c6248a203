/*
 * Exposes a ClubImages item's id under the clubImageId name.
 */
package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.data.ClubImages

private val ClubImages.clubImageId get() = id
