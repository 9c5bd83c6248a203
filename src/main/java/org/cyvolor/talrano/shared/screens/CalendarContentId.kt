/*
 * A single stateless function object that returns a BasicContent's id.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

private object CalendarContentId : (BasicContent) -> String {
    override fun invoke(content: BasicContent): String = content.id
}
