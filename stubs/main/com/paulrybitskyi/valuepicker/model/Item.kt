// Stand-in for the ValuePicker library (com.paulrybitskyi.valuepicker), which the Maven registry
// here does not serve. Not the library's code: only what the D3 screens call, written from those
// calls.
package com.paulrybitskyi.valuepicker.model

/**
 * One entry of a [com.paulrybitskyi.valuepicker.ValuePickerView]: an id, the text shown and the
 * value it stands for.
 */
interface Item {
    val id: Int
    val title: String
    val payload: Any?
}
