/*
 * Builds a real-name verification screen from NameCertificationViewModel: a header, two tappable
 * ID card images, a name field and an ID number field. A single check, whether MyApp's userInfo
 * already has a non-blank realName, decides the mode. When it is blank, the header shows a commit
 * button and both fields are editable. Otherwise the fields are read-only and the ID number is
 * shown masked. Edits go straight into model.name and model.id, image taps go to the model's click
 * handlers, and the header button calls model.commit().
 */
package com.evrabex.project.ui.view.client.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView
import com.evrabex.project.ui.view.HeadViewMenuBtn
import com.evrabex.project.ui.view.LoadImage

/**
 * The default viewModel() resolves the model from the nearest ViewModelStoreOwner, so the page
 * keeps using one instance across recompositions.
 */
@Composable
fun NameCertificationPage(
    model: NameCertificationViewModel = viewModel()
) {

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        HeadView(title = "实名认证") {
            // isNullOrBlank on the safe-call result also treats a missing userInfo as unverified,
            // so the commit button shows in that case too.
            if (MyApp.instance.publicData.userInfo?.realName.isNullOrBlank()) {
                HeadViewMenuBtn("认证") {
                    model.commit()
                }
            }
        }
        // Both labels take weight(1f) around a 10dp spacer, so they split the row's remaining
        // width equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "身份证正面",
                modifier = Modifier.fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = "身份证反面",
                modifier = Modifier.fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 14.sp
            )
        }

        // Only start, end and bottom padding is set, so this row sits directly under the label row
        // and reads as one block with it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The DensityUtil scope supplies the toDp and toPx conversions used for the image size
            // and the corner radius below.
            with(DensityUtil) {
                // The border is applied before padding(2dp), so the image is inset 2dp inside the
                // outlined box. The same drawable serves as both placeholder and error image.
                LoadImage(
                    path = model.cardFront,
                    placeholderId = R.mipmap.shenfenzheng,
                    errorId = R.mipmap.shenfenzheng,
                    modifier = Modifier
                        .size(model.width.toDp(), model.height.toDp())
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(2.dp)
                        .avoidRepeatClickable { model.cardFrontClick() },
                    radius = 2.dp.toPx()
                )
                Spacer(modifier = Modifier.width(10.dp))
                // Mirrors the front image but reads model.cardBack and routes taps to
                // cardBackClick.
                LoadImage(
                    path = model.cardBack,
                    placeholderId = R.mipmap.shenfenzheng,
                    errorId = R.mipmap.shenfenzheng,
                    modifier = Modifier
                        .size(model.width.toDp(), model.height.toDp())
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(2.dp)
                        .avoidRepeatClickable { model.cardBackClick() },
                    radius = 2.dp.toPx()
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        BasicTextField(
            value = model.name,
            onValueChange = {
                if (it.length <= 10) {
                    model.name = it
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(16.dp),
            readOnly = !MyApp.instance.publicData.userInfo?.realName.isNullOrBlank(), //设置是否只读
            textStyle = TextStyle(
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 16.sp
            ),
            singleLine = true,
            decorationBox = { innerTextField ->
                if (model.name.isBlank()) {
                    // The hint is drawn only while model.name is blank. innerTextField is still
                    // called after it so that the caret and text appear over the hint.
                    Text(
                        text = "姓名",
                        color = MaterialTheme.colorScheme.secondaryContainer,
                        fontSize =  16.sp
                    )
                }
                innerTextField()
            }
        )

        Spacer(modifier = Modifier.height(10.dp))

        // When verified, the first six characters are kept (indices 0 through 5), then twelve
        // asterisks, then everything from index 14 onward. For an 18-character id this gives 6 +
        // 12 + 4 = 22 characters. This branch requires model.id to have at least 14 characters.
        val idStr = if (!MyApp.instance.publicData.userInfo?.realName.isNullOrBlank()) {
            buildString {
                append(model.id.substring(0..5))
                append("************")
                append(model.id.substring(14))
            }
        } else {
            model.id
        }

        // The field shows idStr but writes to model.id. Because the masked form appears only in
        // read-only mode, where no edits are delivered, it is never written back into the model.
        BasicTextField(
            value = idStr,
            onValueChange = {
                if (it.length <= 18) {
                    model.id = it
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(16.dp),
            readOnly = !MyApp.instance.publicData.userInfo?.realName.isNullOrBlank(),
            textStyle = TextStyle(
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 16.sp
            ),
            singleLine = true,
            decorationBox = { innerTextField ->
                if (model.id.isBlank()) {
                    // The hint depends on model.id, not idStr. The two differ only in masked mode,
                    // where a non-blank id already hides the hint.
                    Text(
                        text = "身份证号码",
                        color = MaterialTheme.colorScheme.secondaryContainer,
                        fontSize = 16.sp
                    )
                }
                innerTextField()
            }
        )

    }
}
