/*
 * Shows a modal loading dialog whose bar eases toward each progress value the caller passes, and
 * calls back when the bar reaches full. LoadingDialog seeds an Animatable from the first progress
 * value and restarts a 300 ms animation whenever progress changes. LoadingDialogContent reads that
 * Animatable, so the bar redraws on each frame. The caller controls visibility by composing the
 * dialog or not, as LoadTest does from onCompleted.
 */
package com.quaredor.compose_extensions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
private fun LoadTest() {
    // Four steps of .25 reach exactly 1f, because .25 is exact in binary floating point, and
    // LoadingDialog's completion check needs that exact value.
    val progress = remember { mutableFloatStateOf(0f) }
    val isLoading = remember { mutableStateOf(true) }

    if (isLoading.value) {
        LoadingDialog(
            title = "Generating Backup",
            message = "Your saber backup is being created",
            progress = progress.floatValue,
        ) {
            // Removes the dialog from composition on the next recomposition.
            isLoading.value = false
        }
    }
    // Keyed on Unit, so the ticker starts once when LoadTest is first composed and is cancelled
    // when it leaves; after a one-second wait progress goes .25, .5, .75, 1 a second apart.
    LaunchedEffect(Unit) {
        launch {
            delay(1000)
            while (true) {
                progress.floatValue += .25f
                delay(1000)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoadingDialog(
    title: String = "Loading",
    message: String = "Please wait...",
    progress: Float = .5f,
    onCompleted: () -> Unit = {},
) {
    // remember keeps one Animatable for the dialog's lifetime, so only the first progress value
    // seeds it; later values reach it through the effect below.
    val progressAnimation = remember { Animatable(progress) }
    // A changed progress key cancels the running animation and starts a new one from the current
    // animated value, so the bar never jumps.
    LaunchedEffect(progress) {
        // Fires onCompleted once the animated value reaches full progress
        progressAnimation.animateTo(progress, tween(300)) {
            // The check is exact, so only a target of exactly 1f can complete; 0.999f never does.
            if (value == 1f) onCompleted()
        }
    }
    // onDismissRequest is empty, so back presses and outside taps leave the dialog open.
    AlertDialog(
        onDismissRequest = {},
        content = {
            Surface(
                modifier = Modifier
                    .width(347.dp)
                    .wrapContentHeight(),
                shape = RoundedCornerShape(10.dp),
                color = Color(0xFF3B3B3E),
                border = BorderStroke(2.dp, Color(0xFFA5A5AC)),
            ) {
                LoadingDialogContent(title, message, progressAnimation)
            }
        },
    )
}

/**
 * Title and message above a bar that follows the animated progress.
 */
@Composable
private fun LoadingDialogContent(
    title: String,
    message: String,
    progressAnimation: Animatable<Float, AnimationVector1D>,
) {
    Column(Modifier.padding(20.dp)) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = Color.White,
                fontSize = 17.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold)),
                textAlign = TextAlign.Center
            )
        )
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 16.dp),
            style = TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.inter_regular)),
                textAlign = TextAlign.Center
            )
        )
        // Reading the animated value here makes this composable recompose on each frame while the
        // bar moves.
        LinearProgressIndicator(
            progress = progressAnimation.value,
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFFFC62E),
            backgroundColor = Color(0xFFA5A5AC)
        )
    }
}
