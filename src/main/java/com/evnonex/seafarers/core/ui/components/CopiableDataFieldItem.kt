/*
 * Shows a titled value row: a light caption, then a single-line green detail text that reports
 * taps through onTextClicked, next to a copy control that copies the detail to the clipboard and
 * shows a toast. Below the row, an underline's green bar tracks the measured width of the detail
 * text. onSizeChanged writes the text's pixel size into remembered state. The next recomposition
 * turns that size into dp with the toDensityInt extension, which divides by the system display
 * density.
 */
package com.evnonex.seafarers.core.ui.components

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.evnonex.seafarers.core.ui.R
import com.evnonex.seafarers.core.ui.theme.SeafarersTheme
import com.evnonex.seafarers.core.ui.theme.AppGreen
import com.evnonex.seafarers.core.ui.theme.EmptyProgress

@Composable
fun CopiableDataFieldItem(
    modifier: Modifier = Modifier,
    title: String,
    detail: String,
    onCopyClicked: () -> Unit = {},
    onTextClicked: (String) -> Unit,
) {
    val context = LocalContext.current
    // Starts at zero, so the green bar has zero width on the first frame. It grows after
    // onSizeChanged reports a size and the state change triggers recomposition.
    var textWidth by remember { mutableStateOf(IntSize.Zero) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.caption.copy(
                fontWeight = FontWeight.W300
            )
        )
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = detail,
                modifier = Modifier
                    .widthIn(
                        min = 0.dp,
                        max = dimensionResource(id = R.dimen.copiable_data_field_max_width)
                    )
                    .onSizeChanged { textWidth = it }
                    .clickable { onTextClicked.invoke(detail) },
                style = MaterialTheme.typography.h3.copy(
                    color = AppGreen,
                    fontWeight = FontWeight.W500
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The negative y offset moves the copy control up by 3 dp when drawn without changing
            // the Row's measured layout.
            CopyComponent(
                modifier = Modifier.offset(
                    y = -(3).dp
                )
            ) {
                // The caller's callback runs before the clipboard write. Its default does nothing,
                // so copying works without it.
                onCopyClicked.invoke()
                // copy to clipboard and toast
                val clipboard = context
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "text" is the clip's description label; the copied content is the detail string
                // as plain text.
                val clip: ClipData = ClipData.newPlainText(
                    "text", detail
                )
                clipboard.setPrimaryClip(clip)
                // The toast message is built from the title, so a blank title gives a message that
                // starts with " copied".
                Toast.makeText(context, "$title copied to clipboard", Toast.LENGTH_LONG).show()
            }
        }
        VerticalSpacer(size = dimensionResource(id = R.dimen.small_50))

        // Underline: a full-width track with a bar as wide as the detail text on top
        Box(
            Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Box stacks its children in order, so this grey full-width track is drawn first and
            // the green bar paints over its left part.
            Box(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.divider_thin_alternative_height))
                    .fillMaxWidth()
                    .background(EmptyProgress)
            )
            // For a 300 px wide text at a system density of 2.0, the bar is 300 / 2.0 = 150 dp
            // wide. toInt truncates, so 301 px gives 150 dp.
            Box(
                modifier = Modifier
                    .width(
                        width = textWidth.width.toDensityInt().dp
                    )
                    .height(dimensionResource(id = R.dimen.divider_thin_alternative_height))
                    .background(AppGreen)
            )
        }
    }
}


@Composable
@FullPreview
private fun Preview_CopiableDataFieldItem() {
    SeafarersTheme {
    }
}

// Converts a pixel value to density-independent units
fun Int.toDensityInt(
) = (this / Resources.getSystem().displayMetrics.density).toInt(
)
