/*
 * Builds the UI user profile and list-row content from network user models. The suspend mapper
 * runs on the Default dispatcher. It combines the user's own fields with clubs, favourites and
 * three paged flows that the caller supplies, and of those flows only friends is transformed, item
 * by item, through toContent. Per-status counts are summed into anime and manga totals and turned
 * into label-to-count maps. Both toContent overloads reduce a user to the same BasicContent shape.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.cyvolor.talrano.generated.talrano.UsersQuery
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.data.ClubBasic
import org.cyvolor.talrano.shared.models.data.User
import org.cyvolor.talrano.shared.models.data.UserBasic
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.History
import org.cyvolor.talrano.shared.models.ui.Statistics
import org.cyvolor.talrano.shared.models.ui.User as UserModel
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.utils.ResourceText.StringResource
import org.cyvolor.talrano.shared.utils.enums.FavouriteItem
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.fromHtml
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.cyvolor.talrano.shared.utils.ui.HtmlParser

suspend fun User.mapper(
    clubs: List<ClubBasic>,
    comments: Flow<PagingData<Comment>>,
    friends: Flow<PagingData<UserBasic>>,
    history: Flow<PagingData<History>>,
    favourites: Map<FavouriteItem, List<BasicContent>>,
): UserModel {
    // Moves the summing, filtering and HTML parsing below off the caller's dispatcher.
    return withContext(Dispatchers.Default) {
        // Totals count every status, including empty ones, so sizes 3, 0 and 5 give 8.
        val animeCount = stats.statuses.anime.sumOf { it.size.toInt() }
        val mangaCount = stats.statuses.manga.sumOf { it.size.toInt() }

        // allowPrivateMessage is false only for the signed-in user's own profile.
        UserModel(
            id = id,
            nickName = nickname,
            gender = sex,
            image = image.x160,
            about = HtmlParser.parseComment(aboutHtml),
            isBanned = banned,
            lastOnline = lastOnline.orEmpty(),
            info = commonInfo.joinToString(separator = " / ")
                .fromHtml(),
            inFriends = inFriends == true,
            showComments = showComments,
            allowPrivateMessage = id != preferences.userId,
            clubs = clubs.map {
                // Club ids are stringified, and a null original logo becomes an empty string.
                BasicContent(
                    id = it.id.toString(),
                    text = it.name,
                    image = it.logo.original.orEmpty()
                )
            },
            favourites = favourites,
            friends = friends.map { data -> data.map { it.toContent() } },
            history = history,
            comments = comments,
            stats = Pair(
                Statistics(
                    total = animeCount,
                    stats = stats.statuses.anime.filter { it.size > 0 }.associate {
                        // Zero-sized statuses are filtered out first, so they get no label even
                        // though they count toward the total. Each remaining status name is turned
                        // into a string resource through Formatter and paired with its count as
                        // text.
                        StringResource(Formatter.getWatchStatus(it.name, LinkedType.ANIME)) to it.size.toString()
                    }
                ),
                Statistics(
                    total = mangaCount,
                    stats = stats.statuses.manga.filter { it.size > 0 }.associate {
                        // Same as the anime side, but status names are resolved with the manga
                        // link type.
                        StringResource(Formatter.getWatchStatus(it.name, LinkedType.MANGA)) to it.size.toString()
                    }
                )
            )
        )
    }
}

/**
 * The query's id and avatar URL are passed through unchanged.
 */
fun UsersQuery.Data.User.toContent(): BasicContent {
    return BasicContent(
        id = id,
        text = nickname,
        image = avatarUrl,
    )
}


/**
 * Applied to every friend in the paged friends flow built by mapper.
 */
fun UserBasic.toContent(): BasicContent {
    return BasicContent(
        id = id.toString(),
        text = nickname,
        image = image.x160,
    )
}
