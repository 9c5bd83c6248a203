/*
 * Suspends while the pager animates its scroll to the given page index.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.pager.PagerState

private suspend fun animatePagerToPage(
    pagerState: PagerState,
    index: Int
) {
    pagerState.animateScrollToPage(index)
}
