/*
 * Item-content slot for a lazy list of strings: for an index it shows that string as text with 16
 * dp padding on every side.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AnimeViewItemContent(
    private val items: List<String>
): @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ): Unit {
        val item = items[index]
        Text(item, Modifier.padding(16.dp))
    }
}
