/*
 * Converts one UserBasic into list content through toContent. Because it is a suspend function
 * object, it can be passed directly to PagingData.map.
 */
package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.data.UserBasic
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.mappers.toContent

internal object MemberContentMapper: suspend (UserBasic) -> BasicContent {
    override suspend operator fun invoke(user: UserBasic): BasicContent {
        return user.toContent()
    }
}
