package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.pager.PagerState

import org.cyvolor.talrano.shared.utils.enums.WatchStatus

// Pager pages follow the order of WatchStatus entries
private suspend fun userRatesPagerScroll(pagerState: PagerState, status: WatchStatus) =
    pagerState.animateScrollToPage(status.ordinal)
