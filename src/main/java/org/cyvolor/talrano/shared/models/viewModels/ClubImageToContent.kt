/*
 * Converts one ClubImages item to BasicContent through the toContent mapper, as a suspending call
 * usable from PagingData.map.
 */
package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.data.ClubImages
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.mappers.toContent

suspend fun ClubImages.clubImageToContent(): BasicContent = toContent()
