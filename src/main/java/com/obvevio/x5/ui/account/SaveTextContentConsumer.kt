/*
 * Replaces each originals[i] in the activity's Content text with the i-th received string and
 * stores the escaped result under "Content" in parent.map.
 */
package com.obvevio.x5.ui.account

import com.obvevio.x5.utils.EscapeUtils

import io.reactivex.functions.Consumer

class SaveTextContentConsumer(private val parent: SaveTextStepTwo, private val originals: List<String>) : Consumer<List<String>> {
    override fun accept(t: List<String>) {
        parent.activity.dataBinding.Content.text.toString().let { text ->
            var content = text
            // originals must be at least as long as t; for example, originals [x] and t [y] turn
            // "x x" into "y y".
            t.forEachIndexed { index, s ->
                content = content.replace(originals[index], s)
            }
            (parent.map as MutableMap<String, String>)["Content"] = EscapeUtils.escape(content)
        }
    }
}
