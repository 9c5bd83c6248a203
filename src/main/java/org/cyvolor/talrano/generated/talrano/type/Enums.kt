package org.cyvolor.talrano.generated.talrano.type

import kotlinx.serialization.Serializable

// The schema's enum types. Each holds the raw value the API sent, so a value added to the schema
// later still decodes.

@Serializable
@JvmInline
value class AnimeKindEnum(val rawValue: String)

@Serializable
@JvmInline
value class AnimeStatusEnum(val rawValue: String)

@Serializable
@JvmInline
value class AnimeOriginEnum(val rawValue: String)

@Serializable
@JvmInline
value class AnimeRatingEnum(val rawValue: String)

@Serializable
@JvmInline
value class VideoKindEnum(val rawValue: String)

@Serializable
@JvmInline
value class ExternalLinkKindEnum(val rawValue: String)

@Serializable
@JvmInline
value class UserRateStatusEnum(val rawValue: String)

@Serializable
@JvmInline
value class MangaKindEnum(val rawValue: String) {
    /**
     * Named values to compare with. Equality goes by raw value, so MangaKindEnum("novel") equals
     * novel.
     */
    companion object {
        val light_novel = MangaKindEnum("light_novel")
        val novel = MangaKindEnum("novel")
    }
}
