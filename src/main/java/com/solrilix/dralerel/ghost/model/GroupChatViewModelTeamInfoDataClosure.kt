/*
 * Produces a new MutableLiveData for team info on every call; its value is null until posted.
 */
package com.solrilix.dralerel.ghost.model

import androidx.lifecycle.MutableLiveData

import dralerel_im.TeamApp

internal object GroupChatViewModelTeamInfoDataClosure : Function0<MutableLiveData<TeamApp.TeamInfo>> {
    override fun invoke(): MutableLiveData<TeamApp.TeamInfo> {
        return MutableLiveData<TeamApp.TeamInfo>()
    }
}
