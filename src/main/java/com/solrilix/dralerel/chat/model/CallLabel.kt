/*
 * Holds one call label's id, text and colors; it is Serializable so CallInvitationModel stays
 * serializable.
 */
package com.solrilix.dralerel.chat.model

import java.io.Serializable

data class CallLabel(
    val id: Int,
    val text: String,
    val color: String,
    val bgcolor: String
) : Serializable
