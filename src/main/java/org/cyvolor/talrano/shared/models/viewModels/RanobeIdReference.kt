/*
 * Reads the id of a MangaBasic through a property reference object. Any other receiver, including
 * null, makes the cast in get throw.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlin.jvm.internal.PropertyReference1Impl

import org.cyvolor.talrano.shared.models.data.MangaBasic

private object RanobeIdReference : PropertyReference1Impl(
    MangaBasic::class.java,
    "id",
    "getId()J",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MangaBasic).id
    }
}
