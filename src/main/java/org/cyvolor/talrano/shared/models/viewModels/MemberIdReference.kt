/*
 * Reads the id of a UserBasic through a property reference object. Any other receiver, including
 * null, makes the cast in get throw.
 */
package org.cyvolor.talrano.shared.models.viewModels

import kotlin.jvm.internal.PropertyReference1Impl

import org.cyvolor.talrano.shared.models.data.UserBasic

private object MemberIdReference : PropertyReference1Impl(
    UserBasic::class.java,
    "id",
    "getId()J",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as UserBasic).id
    }
}
