/*
 * Turns an index into a key by calling key on the item at that index.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor

private class BladeEditorScreenItemKeyFunction(
    private val key: ((Any?) -> Any?),
    private val items: List<Any?>,
) : ((Int) -> (Any?)) {
    /**
     * An index outside items throws.
     */
    override fun invoke(p1: Int) = key(items[p1])
}
