package org.cyvolor.talrano.shared.models.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.jetbrains.compose.resources.StringResource

/**
 * Everything a manga or ranobe page would show.
 */
data class Manga(
    val aired: String,
    val chapters: String,
    val characters: List<BasicContent>,
    val mainCharacters: List<BasicContent>,
    val chronologyContent: List<Content>,
    val comments: Flow<PagingData<Comment>>,
    val description: AnnotatedString,
    val favoured: AsyncData<Boolean>,
    val franchise: String,
    val franchiseContent: List<Content>,
    val genres: List<String>?,
    val id: String,
    val isAired: Boolean,
    val kind: Kind,
    val kindName: StringResource,
    val category: StringResource,
    val licenseName: String,
    val licensors: List<String>,
    val links: List<ExternalLink>,
    val persons: List<BasicContent>,
    val rolePersons: List<BasicContent>,
    val poster: String,
    val publisher: Publisher?,
    val related: List<Content>,
    val released: String,
    val score: String,
    val similar: List<Content>,
    val statistics: Pair<Statistics?, Statistics?>,
    val status: StringResource,
    val title: String,
    val userRate: AsyncData<UserRate?>,
    val url: String,
    val volumes: String
)
