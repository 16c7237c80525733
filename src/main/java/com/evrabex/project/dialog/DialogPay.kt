/*
 * Shows a modal payment prompt that displays an amount, lets the user optionally switch payment
 * method, and collects a six-digit password from an on-screen keypad. show() resets all entry
 * state, stores the callback and then calls showDialog(); DialogContent stacks BaseInfo above
 * NumKeyBoard. Digits fill listPas one slot at a time, tracked by position, and once all six slots
 * hold a digit the joined digits and the current payType go to complete before the dialog closes.
 * Choosing any method other than PayType.YUE in the method picker invokes complete at once with an
 * empty password and closes the dialog without asking for digits.
 */
package com.evrabex.project.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrabex.library.dialog.DialogBase
import com.evrabex.library.utils.DensityUtil
import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.config.PayType
import com.evrabex.project.riyegou.R
import com.evrabex.project.util.format

/**
 * 输入支付密码
 */
object DialogPay : DialogBase() {
    /**
     * 支付金额
     */
    private var amount = 0f

    /**
     * 是否要显示支付方式
     */
    private var showPayType = false
    /**
     * Public view of the selected method, backed by payTypeState so that the method icon and title
     * in BaseInfo recompose whenever it changes.
     */
    var payType
        get() = payTypeState.value
        set(value) {
            payTypeState.value = value
        }
    private var payTypeState = mutableStateOf(PayType.YUE)

    /**
     * 完成
     * 支付密码 输入的数字码
     */
    private var complete: ((String, PayType) -> Unit)? = null

    /**
     * 展示弹窗
     * @param amount 支付金额
     * @param showPayType 是否展示支付方式
     * @param complete 完成
     */
    fun show(
        amount: Float,
        showPayType: Boolean, //显示支付方式
        complete: (String, PayType) -> Unit //参数是密码 支付方式
    ) {
        this.amount = amount
        this.showPayType = showPayType
        // Each new prompt starts from PayType.YUE, whatever was picked the last time the dialog
        // was open.
        this.payType = PayType.YUE
        this.complete = complete
        // Position -1 together with six -1 slots means no digit is entered yet; both must be reset
        // here because the object is a singleton and keeps the previous prompt's values.
        this.position = -1
        // A fresh state list is assigned before showDialog(), so the dot row starts empty on the
        // first composition.
        this.listPas = mutableStateListOf(-1, -1, -1, -1, -1, -1)
        showDialog()
    }

    /**
     * Equal-weight spacers above and below BaseInfo center the info card in whatever height the
     * keypad leaves free.
     */
    @Composable
    override fun DialogContent() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.weight(1f))
            BaseInfo()
            Spacer(Modifier.weight(1f))
            NumKeyBoard()
        }
    }

    /**
     * 基本信息 支付金额 支付方式
     */
    @Composable
    fun BaseInfo() {
        // The card is four fifths of DensityUtil.widthPixels wide, passed through DensityUtil.toDp
        // so the modifier receives a dp value.
        Column(
            modifier = Modifier
                .width(DensityUtil.toDp(DensityUtil.widthPixels * 4 / 5))
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(10.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title fills the full width with centered text, and the close icon is drawn over
            // it at the right end because the box aligns content to CenterEnd.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                Text(
                    "请输入支付密码",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
                Icon(
                    painter = painterResource(id = R.mipmap.guanbi),
                    contentDescription = null,
                    modifier = Modifier
                        .avoidRepeatClickable {//关闭
                            DialogPay.dismissDialog()
                        },
                    tint = Color.Unspecified
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // alignByBaseline on both texts puts the 16sp currency sign and the 40sp amount on
                // one text baseline instead of aligning their tops.
                Text(
                    "¥",
                    modifier = Modifier.alignByBaseline(),
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 16.sp
                )
                Text(
                    text = amount.format(),
                    modifier = Modifier.alignByBaseline(),
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 40.sp
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.outline)
            )
            //是否显示支付方式
            if (showPayType) Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "支付方式",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 12.sp
                )
                Spacer(Modifier.weight(1f))
                Row(
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .avoidRepeatClickable {

                            // Only PayType.YUE keeps the dialog open for password entry; any other
                            // method finishes the payment with an empty password string.
                            DialogPayType.show {
                                //只要点了确认 这个参数就一定不会是null
                                payType = it
                                if (payType != PayType.YUE) {
                                    //余额以外的支付方式 选完了就直接支付了
                                    complete?.invoke("", payType)
                                    dismissDialog()
                                }
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both the icon and the label read payType, so they follow the choice made in
                    // DialogPayType.
                    Icon(
                        painter = painterResource(id = payType.iconId),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Text(
                        payType.title,
                        modifier = Modifier.padding(horizontal = 5.dp),
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 12.sp
                    )
                    Icon(
                        painter = painterResource(id = R.mipmap.xiayibu),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )

                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(4.dp)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Draws one cell per slot, with a 1dp divider before every cell except the first;
                // equal-weight spacers on each side center the dot in its cell.
                listPas.forEachIndexed { index, i ->
                    if (index > 0) Spacer(
                        Modifier
                            .width(1.dp)
                            .fillMaxHeight()
                            .background(MaterialTheme.colorScheme.outline)
                    )
                    Spacer(Modifier.weight(1f))
                    // An empty slot (-1) tints the dot transparent instead of removing it, so the
                    // six cells keep the same width as digits are typed.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_baseline_fiber_manual_record_24),
                        contentDescription = null,
                        tint = if (i > -1) MaterialTheme.colorScheme.secondary else Color.Transparent
                    )
                    Spacer(Modifier.weight(1f))
                }
            }
            Spacer(modifier = Modifier.height(10.dp))

        }
    }

    /**
     * 数字键盘
     */
    @Composable
    fun NumKeyBoard() {
        // Twelve keys in three columns give four rows; -1 is a blank, disabled cell at bottom left
        // and -2 is the backspace key at bottom right.
        val list = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, -1, 0, -2)
        // The grid background uses the outline color, and the 0.5dp gaps between the cells let
        // that color show through as thin divider lines.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.outline),
            verticalArrangement = Arrangement.spacedBy(0.5.dp),
            horizontalArrangement = Arrangement.spacedBy(0.5.dp)
        ) {
            itemsIndexed(list) { index: Int, item: Int ->
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(MaterialTheme.colorScheme.background)
                    .avoidRepeatClickable(enabled = item != -1) {
                        // Because the -1 cell is disabled, any click that is not a digit comes
                        // from the -2 backspace key.
                        if (item in 0..9) {
                            // position is advanced before writing, so the first digit goes into
                            // slot 0; for example, keys 1,2,3,4,5,6 fill slots 0 to 5 and yield
                            // "123456".
                            position += 1
                            listPas[position] = item
                            // Reaching slot 5 means all six slots hold digits, since every slot up
                            // to position has been written and backspace clears a slot before
                            // stepping back.
                            if (position == 5) {
                                var pasword = StringBuffer()
                                listPas.forEach {
                                    pasword.append(it)
                                }
                                //回调密码给父页面
                                complete?.invoke(pasword.toString(), payType)
                                dismissDialog()
                            }
                        } else {
                            // Backspace clears the current slot and then steps back; for example,
                            // at position 2 slot 2 becomes -1 and position becomes 1. At -1
                            // nothing happens, so position never goes below -1.
                            if (position > -1) {
                                listPas[position] = -1
                                position -= 1
                            }
                        }
                    },
                    contentAlignment = Alignment.Center) {
                    // The blank key renders nothing, the backspace key renders an icon, and every
                    // other value is drawn as its digit.
                    when (item) {
                        -1 -> {}
                        -2 -> {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_baseline_backspace_24),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.secondary
                            )
                        }
                        else -> Text(
                            "$item",
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 20.sp
                        )
                    }
                }
            }
        }
    }

    /**
     * 已经输入了几位数字
     */
    private var position = -1

    /**
     * 密码键盘 数值状态列表 为-1时不显示小圆点 为其他数值时显示
     */
    private var listPas = mutableStateListOf(
        -1, -1, -1, -1, -1, -1
    )
}
