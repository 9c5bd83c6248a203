package org.cyvolor.talrano.shared.screens

// Item key for the screenshot grid: the index paired with the URL.
internal val ScreenshotPair: (Int, String) -> Pair<Int, String> = ::Pair
