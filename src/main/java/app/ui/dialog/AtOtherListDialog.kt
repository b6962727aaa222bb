/*
 * Shows a full-width bottom dialog for choosing users to mention. It lists the users fetched by
 * show() and pages through search results. show() marks the users passed in as selectedList in the
 * main adapter. It then requests a user list filtered by stored gender and age settings and hands
 * the reply to AtUserListCallback. search() sends the query with the current page: a first page
 * replaces the adapter's users and toggles the recommendation section, and later pages append.
 * page, lastPage and searchText are shared with the listeners built in init, which all receive
 * this dialog, and onReload re-runs search with the stored text.
 */
package app.ui.dialog

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.AtOtherListDialogBinding
import com.solrilix.dralerel.dialog.AtOtherLoadMoreScrollListener
import com.solrilix.dralerel.main.ui.LowMemoryScrollListener as AtOtherLowMemoryScrollListener
import com.solrilix.dralerel.dynamic.adapter.AtOtherUserAdapter
import com.solrilix.dralerel.dynamic.view.LoadDataLayout
import com.solrilix.dralerel.login.user.User as LoginUser
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.widget.AtOtherTagViewGroup
import com.google.protobuf.Any
import com.google.protobuf.GeneratedMessageV3
import common.Common
import prilatro.Dynamic
import dralerel_user.User
import app.common.session.LoginAwareResponse
import app.network.ApiClient
import app.util.AppHelper
import app.util2.DisplayUtils
import app.util2.MathUtils
import app.util2.MmkvStore

class AtOtherListDialog(
    context: Context,
    var selectedList: java.util.ArrayList<AtOtherTagViewGroup.AtOtherBean>?
) : Dialog(
    context,
    R.style.go_lemon_dialog
),
    LoadDataLayout.OnReloadListener {
    /**
     * Callback that receives the chosen users as a list of AtOtherBean.
     */
    @JvmField var selectListener: OnSelectListener? = null

    /**
     * Query that onReload passes back to search; it starts empty, and search ignores an empty
     * query.
     */
    var searchText = ""
    /**
     * Page number sent with each search. Page 1 means a fresh result set: results replace the
     * adapter list and failures may change the loading status. Any other value appends.
     */
    var page = 1
    /**
     * Once true, search sends no request until it is called with page 1 again; it is set from each
     * successful reply and forced true by show().
     */
    var lastPage = false
    /**
     * Cleared again in init, so each dialog starts with an empty result list.
     */
    @JvmField var resultList: ArrayList<AtOtherTagViewGroup.AtOtherBean> = arrayListOf()
    lateinit var binding: AtOtherListDialogBinding
    @JvmField var adapter: AtOtherUserAdapter? = null
    var recommendAdapter: AtOtherUserAdapter? = null

    init {
        // binding is lateinit, so it is assigned first; every view access below and in later
        // methods depends on it.
        binding = AtOtherListDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        resultList.clear()
        binding.tvAdd.setOnClickListener(TagSelectConfirmClick(this))
        binding.ivBackBtn.setOnClickListener(DismissDialogClick(this))
        binding.aetSearchInput.setOnEditorActionListener(AtUserSearchActionListener(this))
        binding.aetSearchInput.addTextChangedListener(ClearButtonWatcher(this))
        binding.edCancel.setOnClickListener(ClearTextClick(this))
        binding.searchCancel.setOnClickListener(DialogDismissClick(this))
        binding.ldlRoot.setEmptyText(getContext().getString(R.string.no_results_found))
        val layoutManager = LinearLayoutManager(getContext())
        val recommendLayoutManager = LinearLayoutManager(getContext())
        binding.searchList.layoutManager = layoutManager
        binding.searchLikeList.layoutManager = recommendLayoutManager
        adapter = AtOtherUserAdapter()
        recommendAdapter = AtOtherUserAdapter()
        binding.searchList.adapter = adapter
        binding.searchLikeList.adapter = recommendAdapter
        binding.searchList.itemAnimator = null
        // Devices with less than 3 GB of RAM get an extra scroll listener
        val activityManager = getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memInfo)
        val gbAll = MathUtils.divide(memInfo.totalMem, 1024 * 1024 * 1024)
        if (gbAll < 3) {
            binding.searchList.addOnScrollListener(AtOtherLowMemoryScrollListener())
        }
        // Reload requests from the loading layout come back to onReload.
        binding.ldlRoot.setOnReloadListener(this)
        // The cast needs the LinearLayoutManager assigned above, so this listener must be added
        // after searchList.layoutManager is set.
        binding.searchList.addOnScrollListener(
            AtOtherLoadMoreScrollListener(
                binding.searchList.layoutManager as LinearLayoutManager,
                this
            )
        )

    }

    /**
     * Fetches one page of users matching s. The callback reads page to decide whether to replace
     * or append, so page must be set before calling. Example: page 1 clears lastPage and sends a
     * request, while page 3 after a reply with lastPage true returns without one.
     */
    fun search(s: String) {
        if (page == 1) lastPage = false
        if (lastPage) return
        // An empty query never reaches the server, so nothing in the list or status changes.
        if (TextUtils.isEmpty(s)) return
        MineRequest.getInstance().requestSearchUser(s, page, object : LoginAwareResponse<GeneratedMessageV3>() {
            override fun onDataReady(response: kotlin.Any?): GeneratedMessageV3? {
                // Unwraps the packed payload bytes from the common response envelope and parses
                // them as the search reply handed to onSuccess.
                val data = (response as Common.Response?)?.data?.value
                return User.SearchUserResp.parseFrom(data)
            }

            override fun onSuccess(response: GeneratedMessageV3?) {
                // A null reply ends here without touching lastPage.
                val realResp: User.SearchUserResp = (response as User.SearchUserResp?) ?: return
                if (page == 1) {
                    // Results found for a non-empty query: the recommendation section is hidden
                    // and the layout gets status 11.
                    if (realResp.listList.size > 0) {
                        binding.mightLikeHint.visibility = View.GONE
                        binding.searchLikeList.visibility = View.GONE
                        if (s.isNotEmpty()) {
                            binding.ldlRoot.setDataStatus(11)
                        }
                    } else {
                        // No results: a non-empty query gets status 12, and the recommended users
                        // from the same reply fill the second list when there are any.
                        if (s.isNotEmpty()) {
                            binding.ldlRoot.setDataStatus(12)
                        } else {
                            binding.ldlRoot.setDataStatus(11)
                        }
                        if (realResp.recommendListList != null && realResp.recommendListList.size > 0) {
                            binding.mightLikeHint.visibility = View.VISIBLE
                            binding.searchLikeList.visibility = View.VISIBLE
                            recommendAdapter?.setUsers(realResp.recommendListList)
                        } else {
                            binding.mightLikeHint.visibility = View.GONE
                            binding.searchLikeList.visibility = View.GONE
                        }
                    }
                    // Runs in both cases, so an empty first page also clears older results from
                    // the main list.
                    adapter?.setUsers(realResp.listList)
                } else {
                    if (realResp.listList != null && realResp.listList.size > 0) {
                        adapter?.let {
                            realResp.listList?.let { users ->
                                if (users.size > 0) {
                                    // Appends to the adapter's existing list and refreshes every
                                    // row; an empty page leaves the list untouched.
                                    it.users.addAll(users)
                                    it.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
                // Taken from every non-null reply, including appended pages, so the last page
                // stops further load-more requests.
                lastPage = realResp.lastPage
            }

            // Only first-page failures with an empty main list change the status; later-page
            // failures leave the shown results and lastPage as they are.
            override fun onFailed(code: Int, msg: String?) {
                if (page == 1) {
                    // count stays null when there is no adapter, which skips the status update; an
                    // exception while reading the size counts as 0.
                    val count = adapter?.let {
                        try {
                            it.users.size
                        } catch (e: Exception) {
                            0
                        }
                    }
                    if (count == 0) {
                        val networkInfo = (context
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                        // Status 14 when there is no active network or it is unavailable,
                        // otherwise 13.
                        if (networkInfo == null || !networkInfo.isAvailable) {
                            binding.ldlRoot.setDataStatus(14)
                        } else {
                            binding.ldlRoot.setDataStatus(13)
                        }
                    }
                }
            }

        })
    }

    override fun onReload(v: View?, id: Int) {
        // Status 10 is set only for a first-page reload, before the search is repeated with
        // searchText.
        if (page == 1) {
            binding.ldlRoot.setDataStatus(10)
        }
        search(searchText)
    }

    override fun show() {
        // The window attributes are adjusted after super.show(), once the dialog window is shown.
        super.show()
        val window = window
        var attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Height leaves a 64dp gap at the top; for example, a 2000px screen where 64dp is 192px
        // gives 1808px.
        attributes?.height =
            DisplayUtils.getScreenHeight(context) - DisplayUtils.dpToPx(context, 64)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.BottomPopupAnimation)
            it.attributes = attributes
        }
        AppHelper.logEntity("show", AliyunLogUtil, "TagMoment_list_show")
        // Blocks load-more searches on the initial list; only a search with page 1 clears it.
        lastPage = true
        selectedList?.let { list ->
            adapter?.let { adapter ->
                list.forEach {
                    // Keyed by id, so duplicate ids in selectedList keep the last bean.
                    adapter.selectedUsers[it.id] = it
                }
            }
        }
        val request = MineRequest.getInstance()
        val listener = AtUserListCallback(this)
        // Stored filters fall back to defaults when unset (-1)
        val storedGender = MmkvStore.mmkv?.decodeInt("gender", -1) ?: -1
        val gender = if (storedGender == -1) {
            if (LoginUser.getInstance().gender != LoginUser.GENDER_FEMALE) 2 else 1
        } else {
            storedGender
        }
        val storedAgeMin = MmkvStore.mmkv?.decodeInt("ageMin", -1) ?: -1
        val ageMin = if (storedAgeMin == -1) 18 else storedAgeMin
        val storedAgeMax = MmkvStore.mmkv?.decodeInt("ageMax", -1) ?: -1
        val ageMax = if (storedAgeMax != -1) storedAgeMax else 80
        // The filter request is wrapped in the common request envelope; its reply goes to
        // AtUserListCallback, which holds this dialog.
        request.doRequest(
            ApiClient.getInstance().service.listAtUsers(
                request.getCommonRequest(
                    Any.pack(
                        Dynamic.DynamicAtUserListReq.newBuilder()
                            .setAgeMax(ageMax)
                            .setAgeMin(ageMin)
                            .setGender(gender)
                            .build()
                    )
                ).build()
            ),
            listener
        )
    }

    /**
     * Implemented by callers to receive the chosen users as one list.
     */
    interface OnSelectListener {
        fun onSelect(list: ArrayList<AtOtherTagViewGroup.AtOtherBean>)
    }
}
