package com.evrabex.project.ui.view.client.set

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evrabex.library.utils.avoidRepeatClickable
import com.evrabex.project.base.MyApp
import com.evrabex.project.riyegou.R
import com.evrabex.project.ui.view.HeadView

//关于我们
@Composable
fun AboutUsPage(mode: AboutUsViewMode = viewModel())
{
    Column(modifier =Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        HeadView("关于我们")
        // This spacer and the one after the version text both have weight 1f, so the spare height
        // is split evenly and the logo block sits centred between header and footer.
        Spacer(modifier = Modifier.weight(1f))
        Image(painter = painterResource(id = R.mipmap.logo), contentDescription = null, modifier = Modifier.size(100.dp))
        Spacer(modifier = Modifier.height(10.dp))
        val version = "1.0.0"
        Text(text = "v$version.56", fontSize = 12.sp, color = MaterialTheme.colorScheme.secondary)
        Spacer(modifier = Modifier.weight(1f))
        Text(
            "《用户隐私政策》", fontSize = 14.sp, color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.avoidRepeatClickable {
                // Navigation goes through the app-wide controller on MyApp.instance, and
                // "privacyAgreementPage" must match a destination registered on that controller.
                MyApp.instance.nav.navigate("privacyAgreementPage")
            }
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(text = "Copyright©2022", fontSize = 12.sp, color = MaterialTheme.colorScheme.secondary)
        Text("示例企业",fontSize = 12.sp, color = MaterialTheme.colorScheme.secondary)
        Spacer(modifier = Modifier.height(10.dp))
    }
}
