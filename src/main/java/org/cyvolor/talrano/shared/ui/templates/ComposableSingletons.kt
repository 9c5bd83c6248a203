/*
 * Keeps one shared instance of each small composable lambda, each drawing either a localized label
 * read through stringResource or a vector icon through VectorIcon, so callers reuse the same
 * lambda object across compositions. Every value is built once when the object is initialized and
 * holds no mutable state, so the fields can be read in any order. Most are wrapped in
 * composableLambdaInstance with their own integer key and tracked set to false, then cast back to
 * their declared function type. loadingItem and the two button contents are plain lambdas with
 * receiver scopes.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_change
import talrano.composeapp.generated.resources.text_comments
import talrano.composeapp.generated.resources.text_confirm
import talrano.composeapp.generated.resources.text_delete
import talrano.composeapp.generated.resources.text_dismiss
import talrano.composeapp.generated.resources.text_enter_message
import talrano.composeapp.generated.resources.text_offtopic
import talrano.composeapp.generated.resources.vector_close
import talrano.composeapp.generated.resources.vector_edit
import talrano.composeapp.generated.resources.vector_refresh
import talrano.composeapp.generated.resources.vector_trash

/** Composable lambdas hoisted out of Comment.kt, created once and shared. */
internal object `ComposableSingletons$CommentKt` {
        /**
         * The style comes from copy on labelSmall, which keeps its size and weight and overrides
         * only the colour with onTertiaryContainer; the padding of 6 dp horizontally and 2 dp
         * vertically sits inside the badge around the text.
         */
        internal val offTopicBadgeText: @Composable () -> Unit = composableLambdaInstance(-961254283, false) @Composable {
            Text(
               text = stringResource(Res.string.text_offtopic),
               modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
               style = MaterialTheme.typography.labelSmall.copy(
                   color = MaterialTheme.colorScheme.onTertiaryContainer
               )
            )
         } as @Composable () -> Unit
        
        /**
         * No style is passed, so Text falls back to LocalTextStyle.current and takes its look from
         * whichever slot hosts it.
         */
        internal val changeText: @Composable () -> Unit = composableLambdaInstance(-1741050649, false) @Composable
            { Text( text = stringResource(Res.string.text_change) ) } as @Composable () -> Unit
        
        /**
         * Only resId is passed, so any other parameters of VectorIcon keep their defaults.
         */
        internal val editIcon: @Composable () -> Unit = composableLambdaInstance(1590671595, false) @Composable
            { VectorIcon(resId = Res.drawable.vector_edit) } as @Composable () -> Unit
        
        internal val deleteText: @Composable () -> Unit = composableLambdaInstance(1708150942, false) @Composable
            { Text(text = stringResource(Res.string.text_delete)) } as @Composable () -> Unit
        
        internal val trashIcon: @Composable () -> Unit = composableLambdaInstance(-552375390, false) @Composable
            { VectorIcon(resId = Res.drawable.vector_trash) } as @Composable () -> Unit
        
        internal val commentsText: @Composable () -> Unit = composableLambdaInstance(1389128081, false) @Composable
            { Text(text = stringResource(Res.string.text_comments)) } as @Composable () -> Unit
        
        internal val refreshIcon: @Composable () -> Unit = composableLambdaInstance(-332366748, false) @Composable
            { VectorIcon(resId = Res.drawable.vector_refresh) } as @Composable () -> Unit
        
        /**
         * Not wrapped like its neighbours; the LazyItemScope receiver only lets it serve as lazy
         * list item content, since LoadingScreen does not use it.
         */
        internal val loadingItem: @Composable LazyItemScope.() -> Unit = @Composable {
            LoadingScreen()
        }
        
        internal val closeIcon: @Composable () -> Unit = composableLambdaInstance(838884575, false) @Composable
            { VectorIcon(resId = Res.drawable.vector_close) } as @Composable () -> Unit
        
        /**
         * Uses the default text style, so the surrounding input field's placeholder styling
         * decides its look.
         */
        internal val messagePlaceholder: @Composable () -> Unit = composableLambdaInstance(-545477508, false) @Composable
            { Text(text = stringResource(Res.string.text_enter_message)) } as @Composable () -> Unit
        
        /**
         * This shows the same string as offTopicBadgeText but without its padding and
         * on-tertiary-container colour, so the two are not interchangeable.
         */
        internal val offTopicText: @Composable () -> Unit = composableLambdaInstance(440732337, false) @Composable
            { Text(text = stringResource(Res.string.text_offtopic)) } as @Composable () -> Unit
        
		/**
		 * The RowScope receiver matches the content slot of Material3 buttons, so this lambda can
		 * be passed straight in as button content.
		 */
		internal val dismissButtonContent: @Composable RowScope.() -> Unit = @Composable
		{ Text( text = stringResource(Res.string.text_dismiss) ) }
		
		/**
		 * Built the same way as dismissButtonContent, but shows the confirm string.
		 */
		internal val confirmButtonContent: @Composable RowScope.() -> Unit = @Composable
		{ Text( text = stringResource(Res.string.text_confirm) ) }
}
