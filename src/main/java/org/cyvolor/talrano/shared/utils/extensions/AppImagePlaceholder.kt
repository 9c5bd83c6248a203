/*
 * Draws a progress spinner centred in a full-width box padded by 16 dp.
 */
package org.cyvolor.talrano.shared.utils.extensions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Stands where the next page of a list is loading. */
@Composable
fun AppImagePlaceholder() {
    // fillMaxWidth together with Alignment.Center keeps the spinner in the middle of the row
    // whatever the parent's width, and the padding leaves 16 dp around it.
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
