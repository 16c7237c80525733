/*
 * A single shared input dialog built on DialogBase. show stores a hint, the starting text and a
 * result callback, then opens the dialog; the DialogContent override reads those fields to draw a
 * text field with cancel and confirm buttons. The fields must be set before showDialog runs, and
 * each call to show replaces the values from the previous one.
 */
package com.evrabex.project.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrabex.library.dialog.DialogBase
import com.evrabex.library.utils.DensityUtil

object DialogInput :DialogBase(){

    private var hint=""
    private var title=""
    /**
     * Null until show is first called; the confirm button's safe call then simply passes nothing
     * on.
     */
    private var complete:((String)->Unit)?=null

    @Composable
    override fun DialogContent() {
        // The width is two thirds of the screen width in pixels, with integer division, then
        // converted to dp; for example 1080 px gives 720 px.
        Column (Modifier
            .width(DensityUtil.toDp(DensityUtil.widthPixels.times(2).div(3)))
            .background(MaterialTheme.colorScheme.background, shape = RoundedCornerShape(4.dp))) {
            // Starts from title, which serves as the field's initial text rather than a heading;
            // remember keeps the typed text across recompositions.
            var state by remember { mutableStateOf(title) }
            BasicTextField(
                state, { state=it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = MaterialTheme.colorScheme.secondary, fontSize = 14.sp)
            ) {innerTextField:@Composable ()->Unit->
                Box(
                    modifier = Modifier.padding(20.dp)
                        .border(1.dp, MaterialTheme.colorScheme.outline, shape = RoundedCornerShape(4.dp))
                        .padding(8.dp)
                ) {
                    // Hint is shown only while the input is blank
                    if (state.isBlank()){
                        Text(hint, fontSize = 14.sp, color = MaterialTheme.colorScheme.secondaryContainer)
                    }
                    // Drawn after the hint so that, inside the Box, the editable text sits above
                    // the hint.
                    innerTextField()
                }
            }
            Spacer(modifier = Modifier.fillMaxWidth().height(0.5.dp).background(MaterialTheme.colorScheme.outline))
            Row {
                // Cancel closes the dialog without calling the callback.
                Btn({ dismissDialog() },"取消", Modifier.fillMaxWidth().weight(1f))
                Spacer(modifier = Modifier.height(38.dp)
                    .width(0.5.dp).background(MaterialTheme.colorScheme.outline))
                Btn({
                    // Passes the current text, even when it is blank, before the dialog closes.
                    complete?.invoke(state)
                    dismissDialog()
                },"确定", Modifier.fillMaxWidth().weight(1f))
            }
        }
    }

    fun show(hint: String,title:String,complete:(String)->Unit){
        this.hint=hint
        this.title=title
        this.complete=complete
        showDialog()
    }

    @Composable
    fun Btn(onClick:()->Unit, title:String, modifier: Modifier) {
        // defaultMinSize(1.dp) keeps Button's own larger default minimum from applying, so the
        // 38dp height and the caller's weight set the size.
        Button(
            onClick,
            Modifier
                .height(38.dp)
                .defaultMinSize(1.dp, 1.dp)
                .then(modifier),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                Color.Transparent,
                contentColor = MaterialTheme.colorScheme.secondary,
            ),
            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 6.dp),
        ) {
            Text(title, fontSize = 14.sp)
        }
    }
}
