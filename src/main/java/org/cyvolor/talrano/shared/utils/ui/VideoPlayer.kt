/*
 * Keeps one VideoPlayerState across recompositions, created on first composition and then reused.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberVideoPlayerState(): VideoPlayerState = remember { VideoPlayerState() }
