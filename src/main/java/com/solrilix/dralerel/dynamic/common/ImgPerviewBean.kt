package com.solrilix.dralerel.dynamic.common

import java.io.Serializable

/**
 * One picture of the full-screen viewer: its owner, the full url and an optional thumbnail shown
 * first, with the photo's id and like state as the album and moments pass them.
 */
data class ImgPerviewBean @JvmOverloads constructor(
    val uid: Long = -1L,
    val alreadyAccost: Boolean = false,
    val id: String? = "0",
    val url: String? = "",
    val thinalUrl: String? = "",
    val alreadyLike: Boolean = false,
    val totalLike: Int = 0
) : Serializable
