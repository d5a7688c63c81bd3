package com.quaredor.unity_d3.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A vertical picker: one row per item, drawn by itemContent. Tapping a row calls
 * onSelectionChanged with its item. A null list shows no rows.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> BarrelPicker(
    items: List<T>?,
    onSelectionChanged: (T) -> Unit,
    modifier: Modifier = Modifier,
    itemContent: @Composable (T) -> Unit
) {
    val list = items ?: emptyList()
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        items(list.size) { index ->
            val item = list[index]
            Surface(
                onClick = { onSelectionChanged(item) },
                color = Color(0xFF2C2C34),
                contentColor = Color.White,
                modifier = Modifier.fillMaxWidth().padding(vertical = 1.dp)
            ) {
                itemContent(item)
            }
        }
    }
}
