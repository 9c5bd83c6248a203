/*
 * Exposes a MangaBasic item's id under the mangaBasicId name.
 */
package org.cyvolor.talrano.shared.models.viewModels

import org.cyvolor.talrano.shared.models.data.MangaBasic

private val MangaBasic.mangaBasicId get() = id
