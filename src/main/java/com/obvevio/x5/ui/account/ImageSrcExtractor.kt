package com.obvevio.x5.ui.account

import android.text.Editable

import io.reactivex.functions.Function

import java.util.regex.Pattern

/**
 * Collects src values of img tags, skipping any that start with http.
 */
object ImageSrcExtractor : Function<Editable, List<String>> {
    override fun apply(t: Editable): List<String> {
        val urls = mutableListOf<String>()
        val regex = "<img((?!<).)+>"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(t)
        while (matcher.find()) {
            with(matcher.group()) {
                // Adding 4 skips over "src=" itself.
                val start = indexOf("src=") + 4
                val end = indexOf(" ", start).let {
                    if (it == -1) {
                        // With no later space, the value ends at the quote found after the opening
                        // one.
                        indexOf("\"", start + 1)
                    } else {
                        it
                    }
                }
                // Example: <img src="a.jpg"> gives substring "a.jpg with a leading quote, and
                // stripping quotes yields a.jpg.
                substring(start, end).replace("\"", "").let {
                    if (!it.startsWith("http")) {
                        urls.add(it)
                    }
                }
            }
        }
        println("map return $urls")
        return urls
    }
}
