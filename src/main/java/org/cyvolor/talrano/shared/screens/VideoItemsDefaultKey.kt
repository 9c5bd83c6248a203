/*
 * Key lambda that yields null for every video, supplying no key.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.Video

val VideoItemsDefaultKey = { video: Video -> null }
