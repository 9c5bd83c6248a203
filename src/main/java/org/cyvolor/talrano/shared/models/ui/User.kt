package org.cyvolor.talrano.shared.models.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.utils.enums.FavouriteItem
import org.cyvolor.talrano.shared.utils.ui.CommentContent

/**
 * Everything a user's profile would show.
 */
data class User(
    val id: Long,
    val nickName: String,
    val gender: String,
    val image: String,
    val about: List<CommentContent>,
    val isBanned: Boolean,
    val lastOnline: String,
    val info: AnnotatedString,
    val inFriends: Boolean,
    val showComments: Boolean,
    val allowPrivateMessage: Boolean,
    val clubs: List<BasicContent>,
    val favourites: Map<FavouriteItem, List<BasicContent>>,
    val friends: Flow<PagingData<BasicContent>>,
    val history: Flow<PagingData<History>>,
    val comments: Flow<PagingData<Comment>>,
    val stats: Pair<Statistics, Statistics>
)
