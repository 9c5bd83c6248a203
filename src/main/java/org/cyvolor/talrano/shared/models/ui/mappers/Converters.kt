/*
 * Turns the REST and GraphQL items behind the list screens into BasicContent entries and Content
 * cards, and also builds comments and external links. Title text prefers the Russian name and
 * falls back to name when that is null or empty. A missing image becomes an empty string. Several
 * conversions exist both as a top-level function and as an extension that calls it, and JvmName
 * keeps the JVM signatures of such pairs, and of the PagingData extensions, apart.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import androidx.paging.PagingData
import androidx.paging.map
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.CharacterRole
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.PersonRole
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.Profile
import org.cyvolor.talrano.generated.talrano.AnimeExtraQuery.Data.Anime.Related
import org.cyvolor.talrano.generated.talrano.AnimeMainQuery.Data.Anime.ExternalLink as ExternalLinkData
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.BasicInfo
import org.cyvolor.talrano.shared.models.data.ClubBasic
import org.cyvolor.talrano.shared.models.data.ClubImages
import org.cyvolor.talrano.shared.models.data.CommentBasic
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.data.Image
import org.cyvolor.talrano.shared.models.data.MangaBasic
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.ExternalLink
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.utils.EXTERNAL_LINK_KINDS
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.extensions.safeValueOf
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.cyvolor.talrano.shared.utils.ui.HtmlParser

// Conversions of the API's items into list entries. Unknown kinds and statuses fall back to the
// first enum entry, as in the mappers.

private fun kindOf(raw: String?) = Enum.safeValueOf<Kind>(raw.orEmpty()) ?: Kind.entries.first()

private fun statusOf(raw: String?) = Enum.safeValueOf<Status>(raw.orEmpty()) ?: Status.entries.first()

/**
 * Character and person roles both use this. If russian is null or empty and name is "Hero", the
 * text is "Hero". A null poster gives an empty image.
 */
private fun Profile.toBasicContent() = BasicContent(id, russian.orEmpty().ifEmpty { name }, poster?.mainUrl.orEmpty())

fun toBasicContent(role: CharacterRole): BasicContent = role.character.toBasicContent()

/**
 * Without JvmName, this extension and the function above would both compile to a static
 * toBasicContent(CharacterRole) and clash on the JVM.
 */
@JvmName("characterRoleToBasicContent")
fun CharacterRole.toBasicContent(): BasicContent = toBasicContent(this)

fun toContent(role: PersonRole): BasicContent = role.person.toBasicContent()

@JvmName("personRoleToContent")
fun PersonRole.toContent(): BasicContent = toContent(this)

/** A title of the REST API as a card. */
private fun card(id: Long, title: String, image: Image?, kind: String?, airedOn: String?, score: String?, status: String?) = Content(
    id = id.toString(),
    title = title,
    poster = image?.original.orEmpty(),
    kind = kindOf(kind),
    season = Formatter.getSeason(airedOn, kind),
    score = score?.toDoubleOrNull()?.let { Formatter.convertScore(it) },
    status = statusOf(status)
)

/**
 * Builds the entries for the paged lists below; a null image, such as a club without a logo, gives
 * an empty image string.
 */
private fun entry(id: Long, text: String, image: Image?) = BasicContent(id.toString(), text, image?.original.orEmpty())

/**
 * card parses the score string, so "8.5" reaches convertScore as 8.5. A non-numeric score leaves
 * the card without a score.
 */
fun toContent(anime: AnimeBasic): Content =
    with(anime) { card(id, russian.ifEmpty { name }, image, kind, airedOn, score, status) }

/**
 * Renamed on the JVM because it would otherwise share the signature toContent(AnimeBasic) with the
 * function above.
 */
@JvmName("animeToContent")
fun AnimeBasic.toContent(): Content = toContent(this)

fun MangaBasic.toContent(): Content = card(id, russian.ifEmpty { name }, image, kind, airedOn, score, status)

fun ClubImages.toContent(): BasicContent = BasicContent(id.toString(), "", originalUrl)

/**
 * All four PagingData extensions erase to toContent(PagingData) on the JVM, so each needs its own
 * JvmName. map converts the items as each page arrives.
 */
@JvmName("animesToContent")
fun PagingData<AnimeBasic>.toContent(): PagingData<BasicContent> = map { entry(it.id, it.russian.ifEmpty { it.name }, it.image) }

@JvmName("mangasToContent")
fun PagingData<MangaBasic>.toContent(): PagingData<BasicContent> = map { entry(it.id, it.russian.ifEmpty { it.name }, it.image) }

/**
 * russian is nullable here, so orEmpty comes before the fallback to name.
 */
@JvmName("charactersToContent")
fun PagingData<BasicInfo>.toContent(): PagingData<BasicContent> =
    map { entry(it.id, it.russian.orEmpty().ifEmpty { it.name }, it.image) }

@JvmName("clubsToContent")
fun PagingData<ClubBasic>.toContent(): PagingData<BasicContent> = map { entry(it.id, it.name, it.logo) }

/**
 * A link of a known kind, titled by EXTERNAL_LINK_KINDS.
 */
fun ExternalLinkData.mapper(): ExternalLink = ExternalLink(url, EXTERNAL_LINK_KINDS[kind.rawValue] ?: kind.rawValue)

/**
 * A related anime or manga as a card whose season line tells the relation ("Sequel").
 */
fun Related.mapper(): Content {
    // A relation carries either an anime or a manga. The anime is used if both are set, and
    // checkNotNull throws IllegalStateException when neither is.
    val title = checkNotNull(anime ?: manga)
    // The score is already numeric here, so it goes straight to convertScore. season holds the
    // relation text instead of a date.
    return Content(
        id = title.id,
        title = title.russian.orEmpty().ifEmpty { title.name },
        poster = title.poster?.mainUrl.orEmpty(),
        kind = kindOf(title.kind?.rawValue),
        season = relationText,
        score = title.score?.let { Formatter.convertScore(it) },
        status = statusOf(title.status?.rawValue)
    )
}

/**
 * The franchise's titles in order of release, as cards with their year.
 */
fun Franchise.toMappedList(): List<Content> = nodes.sortedBy { it.date }.map {
    // Franchise nodes carry no score or status, so these cards show no score and use the first
    // Status entry. A null year leaves season empty. sortedBy is stable, so nodes with equal dates
    // keep the API's order.
    Content(
        id = it.id.toString(),
        title = it.name,
        poster = it.imageUrl,
        kind = kindOf(it.kind),
        season = it.year?.toString().orEmpty(),
        score = null,
        status = Status.entries.first()
    )
}

/**
 * body stays raw for editing while htmlBody is parsed for display; the avatar is the user's x160
 * image.
 */
fun CommentBasic.toComment(): Comment = Comment(
    id = id,
    userId = userId,
    nickname = user.nickname,
    avatar = user.image.x160,
    body = body,
    content = HtmlParser.parseComment(htmlBody),
    createdAt = Formatter.convertDate(createdAt, true),
    isOfftopic = isOfftopic
)
