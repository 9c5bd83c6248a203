/*
 * Click callback bound to one index: invoking it passes the index captured at construction to
 * onShowScreenshot.
 */
package org.cyvolor.talrano.shared.screens

internal class ScreenshotClick(
    private val onShowScreenshot: Function1<Int, Unit>,
    private val index: Int,
) : Function0<Unit> {

    override fun invoke(): Unit {
        onShowScreenshot(index)
    }
}
