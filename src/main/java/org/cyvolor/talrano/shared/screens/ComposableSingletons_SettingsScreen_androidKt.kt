/*
 * Builds an Android settings screen that shows whether the app may handle web links and lists each
 * link domain with its on/off state. The screen lambda reads the domain map and the overall
 * allowed flag from the context extensions, then reads both again each time the lifecycle resumes
 * so the view follows changes made elsewhere. The domain rows and the overall flag both render
 * through the same private chip, and the bottom button opens the system app-links settings. The
 * two small lambdas supply the screen title and the button label.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.utils.extensions.getLinkDomains
import org.cyvolor.talrano.shared.utils.extensions.isLinkHandlingAllowed
import org.cyvolor.talrano.shared.utils.extensions.openAppLinksSettings
import org.cyvolor.talrano.shared.utils.ui.rememberWindowSize
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.preference_deep_link
import talrano.composeapp.generated.resources.text_app_links_domain_status
import talrano.composeapp.generated.resources.text_app_links_support
import talrano.composeapp.generated.resources.text_to_settings
import talrano.composeapp.generated.resources.text_turned_off
import talrano.composeapp.generated.resources.text_turned_on
import talrano.composeapp.generated.resources.vector_website

object ComposableSingletons_SettingsScreen_androidKt {
  @JvmField
  internal var deeplinkTitle: @Composable () -> Unit = {
    Text(stringResource(Res.string.preference_deep_link))
  }

  @JvmField
  internal var toSettingsButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.text_to_settings))
  }

  @JvmField
  internal var deeplinkScreenContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
    val context = LocalContext.current
    val windowSize = rememberWindowSize()
    val isCompact = windowSize.isCompact
    val domains = remember(context) { mutableStateOf(context.getLinkDomains()) }
    val isEnabled = remember(context) { mutableStateOf(context.isLinkHandlingAllowed()) }
    // Re-read the link state whenever the screen resumes (e.g. after returning from system settings)
    LifecycleResumeEffect(Unit) {
      // The first resume also runs this, so the values read in remember are read again right away;
      // this is harmless and keeps one path for refreshes.
      domains.value = context.getLinkDomains()
      isEnabled.value = context.isLinkHandlingAllowed()
      // LifecycleResumeEffect requires the block to end with onPauseOrDispose; nothing needs
      // undoing on pause, so it is empty.
      onPauseOrDispose {
      }
    }
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
      // Content width is capped at 800dp so rows don't stretch on large windows; side padding is
      // 16dp when compact and 32dp otherwise.
      Column(modifier = Modifier.fillMaxHeight().widthIn(max = 800.dp).padding(horizontal = if (isCompact) {
            16.dp
          } else {
            32.dp
          })) {
        // The weight gives the scrolling part all height left after the button box, so the button
        // stays pinned at the bottom while long domain lists scroll.
        Column(modifier = Modifier.weight(1.0F).verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
          Box(modifier = Modifier.size(80.dp).border(1.dp, MaterialTheme.colorScheme.outlineVariant, CircleShape), contentAlignment = Alignment.Center) {
            VectorIcon(Res.drawable.vector_website, Modifier.size(56.dp), MaterialTheme.colorScheme.primary)
          }
          Spacer(modifier = Modifier.height(16.dp))
          Text(text = stringResource(Res.string.text_app_links_support), style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold))
          Spacer(modifier = Modifier.height(8.dp))
          LocalChip(isEnabled.value)
          Spacer(modifier = Modifier.height(32.dp))
          Text(text = stringResource(Res.string.text_app_links_domain_status), modifier = Modifier.align(Alignment.Start), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleMedium)
          Spacer(modifier = Modifier.height(12.dp))
          Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
            // Row numbers are 1-based, so index 0 shows "1". An empty map draws no rows, but the
            // status heading above still shows.
            domains.value.entries.forEachIndexed { index, (domain, state) ->
              val number = index + 1
              ListItem(headlineContent = {
                Text(text = domain, overflow = TextOverflow.Ellipsis, maxLines = 1)
              }, modifier = Modifier.clip(MaterialTheme.shapes.medium).border(1.dp, MaterialTheme.colorScheme.outlineVariant, MaterialTheme.shapes.medium), leadingContent = {
                Text(text = number.toString(), style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.outline)
              }, trailingContent = {
                LocalChip(state == 1)
              }, colors = ListItemDefaults.colors(containerColor = Color.Transparent))
            }
          }
        }
        // Compact windows center a full-width button; wider windows right-align it at its natural
        // width.
        val alignment = if (isCompact) {
          Alignment.Center
        } else {
          Alignment.CenterEnd
        }
        Box(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), contentAlignment = alignment) {
          FilledTonalButton(onClick = { context.openAppLinksSettings() }, modifier = if (isCompact) {
                Modifier.fillMaxWidth()
              } else {
                Modifier
              }, content = toSettingsButtonContent)
        }
      }
    }
  }

  @JvmStatic
  @Composable
  private fun LocalChip(enabled: Boolean) {
    // Shows a non-interactive on/off chip. When enabled it uses its own fixed container and label
    // colors chosen by theme brightness. When disabled it uses the theme's error container colors,
    // whatever the brightness.
    val colorScheme = MaterialTheme.colorScheme
    // A surface luminance below 0.5 is treated as a dark theme. For example, 0.1 picks the dark
    // pair, and 0.9 picks the light pair.
    val isDark = colorScheme.surface.luminance() < 0.5f
    val containerColor = if (isDark) {
      Color(4279063330L)
    } else {
      Color(4291096272L)
    }
    val labelColor = Color(if (isDark) {
          4291096272L
        } else {
          4278466836L
        })
    val text = stringResource(if (enabled) {
          Res.string.text_turned_on
        } else {
          Res.string.text_turned_off
        })
    // The click handler is empty, so the chip only displays state and has no action.
    SuggestionChip(onClick = { }, label = { Text(text) }, colors = SuggestionChipDefaults.suggestionChipColors(containerColor = if (enabled) {
            containerColor
          } else {
            MaterialTheme.colorScheme.errorContainer
          }, labelColor = if (enabled) {
            labelColor
          } else {
            MaterialTheme.colorScheme.onErrorContainer
          }))
  }
}
