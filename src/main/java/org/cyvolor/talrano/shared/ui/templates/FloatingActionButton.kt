/*
 * Shows the floating action controls of a content detail screen, and only while preferences hold a
 * token. A null userRate gives a single favourite button. Any other userRate gives an
 * always-expanded menu: its main button sends a rate-dialog event through onEvent, and its small
 * child button toggles the favourite. Each button shows a spinner while its AsyncData is Loading
 * and an icon once it is Success. isVisible drives the show and hide animation anchored at the
 * bottom end.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonMenu
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.animateFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.BaseDialogState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.network.response.AsyncData
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.vector_bookmark
import talrano.composeapp.generated.resources.vector_edit
import talrano.composeapp.generated.resources.vector_favorite

@Composable
fun FloatingActionButtonContent(
    userRate: AsyncData<UserRate?>?,
    isFavoured: AsyncData<Boolean>,
    isVisible: Boolean,
    onToggleFavourite: () -> Unit,
    onEvent: (ContentDetailEvent) -> Unit,
) {
    // With no token nothing is composed here, so no button appears at all.
    if (preferences.token != null) {
        // A null userRate differs from a Success holding null: only null chooses the plain
        // favourite button without the rate menu.
        if (userRate == null) {
            FloatingActionButton(
                onClick = remember(isFavoured, onToggleFavourite) {
                    { if (isFavoured is AsyncData.Success) onToggleFavourite() }
                },
                modifier = Modifier.animateFloatingActionButton(
                    visible = isVisible,
                    alignment = Alignment.BottomEnd
                )
            ) {
                when (isFavoured) {
                    AsyncData.Loading -> CircularProgressIndicator(modifier = Modifier.size(24.dp))

                    is AsyncData.Success -> {
                        VectorIcon(
                            Res.drawable.vector_favorite,
                            tint = if (isFavoured.data) Color.Red else LocalContentColor.current
                        )
                    }
                }
            }
        } else {
            // expanded is fixed to true, so the child button stays shown and the menu never
            // collapses; absoluteOffset moves it 16dp right and down whatever the layout
            // direction.
            FloatingActionButtonMenu(
                expanded = true,
                button = {
                    FloatingActionButton(
                        onClick = remember(onEvent) { { onEvent(ContentDetailEvent.ToggleDialog(BaseDialogState.Media.Rate)) } },
                    ) {
                        when (userRate) {
                            AsyncData.Loading -> CircularProgressIndicator(modifier = Modifier.size(24.dp))
                            is AsyncData.Success -> {
                                VectorIcon(
                                    resId = if (userRate.data == null) Res.drawable.vector_bookmark else Res.drawable.vector_edit
                                )
                            }
                        }
                    }
                },
                modifier = Modifier.absoluteOffset(16.dp, 16.dp)
                    .animateFloatingActionButton(
                        visible = isVisible,
                        alignment = Alignment.BottomEnd
                    )
            ) {
                SmallFloatingActionButton(
                    onClick = remember(isFavoured, onToggleFavourite) { { if (isFavoured is AsyncData.Success) onToggleFavourite() } },
                ) {
                    when (isFavoured) {
                        AsyncData.Loading -> CircularProgressIndicator(modifier = Modifier.size(24.dp))

                        is AsyncData.Success -> {
                            VectorIcon(
                                Res.drawable.vector_favorite,
                                tint = if (isFavoured.data) Color.Red else LocalContentColor.current
                            )
                        }
                    }
                }
            }
        }
    }
}
