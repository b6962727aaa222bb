/*
 * Holds fixed values for event tracking: label, action, extra, result and error-code keys, grouped
 * into nested singleton objects so a use reads as a qualified path such as
 * AliOSSEvent.Action.click. There are no methods, no mutable state and no call order to respect.
 * Every value except Main.Daily_Hot_skip is a const val, which Kotlin inlines into each using call
 * site at compile time, so a changed value only takes effect in code recompiled against it.
 * Nesting separates names in source only, so identical strings in different objects reach a
 * receiver as the same key.
 */
package com.solrilix.dralerel.trace

/**
 * ON, OFF and TimeConsuming sit directly on the outer object rather than in a nested one, so they
 * are referenced as AliOSSEvent.ON and so on.
 */
object AliOSSEvent {
    /**
     * OFF holds the same string as Label.off, so a receiver sees one key whichever of the two
     * constants is used.
     */
    const val ON = "on"
    const val OFF = "off"
    const val TimeConsuming = "TimeConsuming"

    /**
     * 打点label内容
     */
    object Label {
        /**
         * Several labels differ from other entries only by case or separator, for example
         * matchVideo is "matchVideo" while MatchVideo is "Match_Video", so choose a constant by
         * its value when matching received data.
         */
        const val push = "push"
        const val matchVoice =
            "matchVoice"                  //匹配语音
        /**
         * The value contains an underscore, "Admier_Audio", which the constant name lacks; any
         * search of reported data must use the value.
         */
        const val AdmierAudio =
            "Admier_Audio"                                //admier语音
        const val AdmierVideo = "Admier_Video"
        const val MessageRoom =
            "MessageRoom"                                 //消息列表
        const val MeRecharge =
            "MeRecharge"                                  //我的钱包页面
        const val flyButton =
            "flyButton"                                   // 悬浮按钮

        /**
         * The constant is named newBox but reports "newUserGoldDialog", so the name gives no hint
         * of the string that is sent.
         */
        const val newBox = "newUserGoldDialog"                                  // 新金币任务---点击宝箱
        const val step = "step"                                               // 新金币任务---每一步上报

        const val lock = "lock"                                               // 当前状态 锁定
        const val unlock = "unlock"                                           // 当前状态 解锁

        const val goldCoinSuspension = "gold_coin_suspension"                       // 悬浮按钮点击

        const val imVoiceCall = "imVoiceCall"                                        // 点击语音通话
        const val imVideoCall = "imVideoCall"                                        // 点击视频通话
        /**
         * callEnd reports "call_end", a different string from IMTemp.CallingPage_callend and from
         * the CallEnd_ keys in Match.
         */
        const val callEnd = "call_end"                                          // IM通话结束

        /**
         * lookHi through dynamicDetailsHi each report exactly their own constant name, including
         * case.
         */
        const val lookHi = "lookHi"
        const val userHi = "userHi"
        const val userGift = "userGift"
        const val userPage = "userPage"
        const val mainHi = "mainHi"
        const val userAvatarFrame = "userAvatarFrame"                         // 아바타 테두리 설정
        const val dynamicHi = "dynamicHi"
        const val dynamicDetailsHi = "dynamicDetailsHi"

        /**
         * open pairs with off here, while the outer object's counterpart of OFF is ON, "on", a
         * different string from "open".
         */
        const val open = "open"
        const val off = "off"
        const val me = "me"
        const val mePage = "mePage"
        const val guide = "guide"

        const val square = "square"
        const val dynamic = "dynamic"
        const val main = "main"
        const val recommend = "recommend"
        const val matchVideo = "matchVideo"                         //매칭 영상

        const val cityradio = "cityRadio"                         //도시 라디오

        const val admierVoice = "matchVoice"
        const val admierVideo = "matchVideo"

        /**
         * The three filter keys share the filter_ prefix, so a prefix match on "filter_" selects
         * all of them and nothing else in this file.
         */
        const val filter_show = "filter_show"
        const val filter_click = "filter_click"                         //필터 버튼 클릭
        const val filter_send = "filter_send"
        const val normal = "normal"

        const val groupMember = "groupMember"
        const val meButton = "meButton"

        const val imMassage = "imMassage"
        const val matchDialog = "matchDialog"
        const val matchHi = "matchHi"

        /**
         * Search is the string "10", not an integer, so comparisons must be made against the
         * string; it does not collide with the profile-source values "-1" to "9" further down.
         */
        const val Search = "10"

        /**
         * The lowercase word interface is a Kotlin hard keyword and cannot name a val without
         * backticks; the value itself is lowercase.
         */
        const val Interface = "interface"

        const val IDLE_Popu = "11"

        /**
         * Common through Moment are scene names; ImVoice and MatchVoice report "IM_Audio" and
         * "Match_Audio", so the Voice constants map to Audio values.
         */
        const val Common = "Common"
        const val FemaleMatch = "Female_Match"
        const val Group_list = "Group_list"
        const val Group_room = "Group_room"
        const val H5 = "H5"
        const val Home = "Home"
        const val IM = "IM"
        const val ImVideo = "IM_Video"
        const val ImVoice = "IM_Audio"
        const val MatchVideo = "Match_Video"
        const val MatchVoice = "Match_Audio"
        const val Moment = "Moment"

        // 资料页来源
        const val Other_Profile = "-1"
        /**
         * Profile-source values run as consecutive strings from "-1" for Other_Profile through "9"
         * for Mine_Header_Profile, each unique in the group; a new distinguishable source needs a
         * string not already used here, and "10" and "11" are taken by Search and IDLE_Popu.
         */
        const val Dy_List_Profile = "0"
        const val Dy_New_Profile = "1"
        const val Dy_Comment_Profile = "2"
        const val Dy_Praise_Profile = "3"
        const val IM_Header_Profile = "4"
        const val See_Profile = "5"
        const val Fans_List_Profile = "6"
        const val Dy_Detail_Profile = "7"
        const val Home_List_Profile = "8"
        const val Mine_Header_Profile = "9"
    }
    /**
     * 打点action内容
     */
    object Action {
        /**
         * Action holds exactly two values; several keys elsewhere, such as Moment_NewsCenter_show
         * and Moment_NewsCenter_click, carry the action inside the key itself instead.
         */
        const val show = "show"
        const val click = "click"
    }

    /**
     * These are field names only; no price amounts are defined in this file.
     */
    object Extra {
        const val voicePrice = "voicePrice"         //语音价格
        const val videoPrice = "videoPrice"         //视频价格
        const val textPrice = "textPrice"           //文字消息价格
    }
    /**
     * Refer mixes outcome words with recording steps; error and fail are separate strings, as are
     * completed and success, so a receiver that counts outcomes has to group them itself.
     */
    object Refer {
        const val error ="error"
        const val fail ="fail"
        const val completed ="completed"
        const val undone ="undone"
        const val success = "success"
        const val warn ="warn"

        /**
         * Recor and Stop are capitalised while listen is lowercase, and values match names
         * exactly, so case must be kept when comparing.
         */
        const val Recor = "Recor"             //开始录音
        const val Stop ="Stop"                //录音结束
        const val listen ="listen"

    }
    /**
     * 错误代码
     */
    object ErrorCode{
        /**
         * These are the only Int values in the file, 1 and 2, so any new code must avoid both to
         * stay distinguishable.
         */
        const val responseNull = 1
        const val dataNull = 2
    }

    /**
     * 动态模块（动态+评论回复）
     */
    object Dynamic {
        /**
         * Values mostly equal their names, but the uppercase constants report mixed-case strings,
         * for example RELEASE_RETURN is "release_return" and ATTENTION_NUM1 is "Attention_num1".
         */
        const val Moment_list = "Moment_list"
        /**
         * ProfilePage_GiftChoice sits in this group although its value starts with ProfilePage_,
         * so a prefix match on "ProfilePage_" also picks it up alongside the Home profile keys.
         */
        const val ProfilePage_GiftChoice = "ProfilePage_GiftChoice"

        const val Moment_list_reload = "Moment_list_reload"
        /**
         * The TagMoment_ values split into tagpage_, list_ and main_ sub-prefixes, so a filter
         * such as "TagMoment_main_" selects one subset.
         */
        const val TagMoment_tagpage_show = "TagMoment_tagpage_show"
        const val TagMoment_tagpage_chat = "TagMoment_tagpage_chat"
        const val TagMoment_tagpage_publish = "TagMoment_tagpage_publish"
        const val TagMoment_tagpage_admire = "TagMoment_tagpage_admire"
        const val TagMoment_list_search = "TagMoment_list_search"
        const val TagMoment_list_done = "TagMoment_list_done"
        const val Moment_good  = "Moment_good"
        const val Moment_viewer = "Moment_viewer"
        const val Moment_hello = "Moment_hello"
        const val Moment_Reply_send = "Moment_Reply_send"
        const val Moment_Detail = "Moment_Detail"
        const val Moment_Detail_Reply = "Moment_Detail_Reply"
        const val Moment_More = "Moment_More"
        /**
         * Moment_More is itself a prefix of the Moment_More_ keys, so a plain prefix match on
         * "Moment_More" also catches the parent key; count it with an exact match.
         */
        const val Moment_More_Block = "Moment_More_Block"
        const val Moment_More_Report = "Moment_More_Report"
        const val Moment_More_Dislike = "Moment_More_Dislike"
        const val Moment_More_Chat = "Moment_More_Chat"
        const val Moment_More_follow = "Moment_More_follow"
        const val Moment_More_delete = "Moment_More_delete"
        const val MomentButton = "MomentButton"
        const val Moment_ProfilePic = "Moment_ProfilePic"
        const val Moment_Tab = "Moment_Tab"
        const val RELEASE_RETURN = "release_return"
        const val Moment_Publish_Page = "Moment_Publish_Page"
        const val Moment_Publish_Entrance = "Moment_Publish_Entrance"
        const val Moment_Publish_Send = "Moment_Publish_Send"
        const val Moment_Publish_PicAdd = "Moment_Publish_PicAdd"
        const val Moment_NewsCenter_back = "Moment_NewsCenter_back"
        const val Moment_NewsCenter_show = "Moment_NewsCenter_show"
        const val Moment_NewsCenter_click = "Moment_NewsCenter_click"
        const val Moment_NewsCenter_entrance = "Moment_NewsCenter_entrance"
        const val TagMoment_list_show = "TagMoment_list_show"
        const val TagMoment_main_chat = "TagMoment_main_chat"
        const val TagMoment_main_click = "TagMoment_main_click"
        const val TagMoment_main_feedshow = "TagMoment_main_feedshow"
        const val TagMoment_main_feedclick = "TagMoment_main_feedclick"
        const val Moment_Publish_AudioRecor = ""
        const val Moment_Publish_AudioSubmitl = "Moment_Publish_AudioSubmitl"
        const val Moment_Publish_AudioDel = "Moment_Publish_AudioDel"
        /**
         * The numbered keys carry digits inside the string, and the case of their first letter
         * varies: news_list_num1 starts lowercase, Attention_num1 and New_num1 do not.
         */
        const val ATTENTION_NUM1 = "Attention_num1"
        const val NEW_NUM1 = "New_num1"
        const val NEWS_LIST_NUM1 = "news_list_num1"
        const val RECOMMENDED_NUM3 = "Recommended_num3"
        const val RECOMMENDED_DISCUSS = "Recommended_discuss"
        const val RECOMMENDED_NUM4 = "Recommended_num4"
        const val RECOMMENDED_NUM6 = "Recommended_num6"
        /**
         * The black and dislike choices come as _yes and _no pairs, one string per answer, rather
         * than one key plus a separate result value.
         */
        const val RECOMMENDED_MORE_BLACK_YES = "Recommended_more_black_yes"
        const val RECOMMENDED_MORE_BLACK_NO = "Recommended_more_black_no"
        const val RECOMMENDED_MORE_DISLIKE_YES = "Recommended_more_dislike_yes"
        const val RECOMMENDED_MORE_DISLIKE_NO = "Recommended_more_dislike_no"
        const val moment_join_group = "moment_join_group"
    }

    /**
     * Every value here starts with admier_passive_ or admier_active_, so one prefix filter per
     * side separates the two sets.
     */
    object Orders {
        const val admier_passive_call = "admier_passive_call"
        /**
         * admier_passive_callist is a prefix of admier_passive_callist_answer, so only an exact
         * comparison separates them.
         */
        const val admier_passive_callist = "admier_passive_callist"
        const val admier_passive_callist_answer = "admier_passive_callist_answer"

        const val admier_passive_MoreList = "admier_passive_MoreList"
        const val admier_active_Button = "admier_active_Button"
        const val admier_active_Select = "admier_active_Select"
        const val admier_active_Page = "admier_active_Page"
        const val admier_active_calling = "admier_active_calling"
        const val admier_active_skip = "admier_active_skip"     //스킵
    }

        /**
         * 메인모듈
         */
        object Main {
            /**
             * Main, Home, IMTemp, Match, Login and Me are all nested inside AliOSSEvent, judging
             * by the braces, so they are reached as AliOSSEvent.Main and so on despite their
             * deeper indentation.
             */
            const val IMbutton = "IMbutton"
            /**
             * Same string as IMTemp.IMCall_Board_VoiceCall, so a receiver cannot tell which
             * constant produced a report.
             */
            const val IMCall_Board_VoiceCall = "IMCall_Board_VoiceCall"
            const val MeButton = "MeButton"
            /**
             * As a plain val, Daily_Hot_skip is read through a getter at run time rather than
             * inlined, and it cannot appear where a compile-time constant is required, such as an
             * annotation argument.
             */
            val Daily_Hot_skip = "Daily_Hot_skip"

            /**
             * cash_button, cash_window, cash_finish_button and cash_finish repeat the Me keys with
             * identical strings, while Me has a single cash_step where this object has cash_step1
             * to cash_step4.
             */
            const val cash_button = "cash_button"
            const val cash_window = "cash_window"
            const val cash_finish_button = "cash_finish_button"
            const val cash_finish = "cash_finish"

            const val cash_invite_show = "cash_invite_show"
            const val cash_invite_plus = "cash_invite_plus"

            const val cash_page = "cash_page"

            const val cash_step1 = "cash_step1"
            const val cash_step2 = "cash_step2"
            const val cash_step3 = "cash_step3"

            const val cash_step4 = "cash_step4"
            const val cash_goto = "cash_goto"

            const val femaleWait_Window = "femaleWait_Window"
            const val femaleWait_Window_chat = "femaleWait_Window_chat"
            /**
             * These two keys encode the action in the key, in parallel with Action.show and
             * Action.click.
             */
            const val native_SignIn_show = "native_SignIn_show"
            const val native_SignIn_click = "native_SignIn_click"
        }

        /*
         * 首页模块
         */
        object Home {
            /**
             * The nesting under Home adds nothing to the reported value; it groups home list,
             * login, registration and profile-page keys in source only.
             */
            const val Home_List = "Home_List"
            const val Home_List_reload = "Home_List_reload"
            const val Home_pic = "Home_pic"
            const val Hello_button = "Hello_button"
            const val Home_SayHi = "Home_SayHi"
            const val HomeButton = "HomeButton"
            const val Daily_Hot = "Daily_Hot"
            const val Daily_Hot_Send = "Daily_Hot_Send"
            const val Home_TopTab_nearyby = "Home_TopTab_nearyby"
            const val Home_TopTab_amigo = "Home_TopTab_amigo"
            /**
             * Reports "Home_TopTab_new", without the amigo part, so it does not share the
             * "Home_TopTab_amigo" prefix with the key above.
             */
            const val Home_TopTab_amigo_new = "Home_TopTab_new"
            const val Female_MatchMode_close = "Female_MatchMode_close"
            const val Match_entrance = "Match_entrance"
            /**
             * Reports "Match_passive_CallSmall", which shares no words with the constant name, so
             * find uses by the name and data by the string.
             */
            const val MatchOn_MiniMize = "Match_passive_CallSmall"

            const val BroadCast_Send = "BroadCast_Send"

            /**
             * 검색 링크
             */
            const val search_page = "search_page"//검색 인터페이스 진입 시 클릭
            const val search_action = "search_action"//검색 인터페이스 클릭 검색 버튼
            const val home_search = "home_search"       //홈페이지 검색 아이콘 클릭
            const val random_chat = "random_chat"
            const val female_helloInvite = "female_helloInvite"
            const val VerifyCode_show1 = "VerifyCode_show1"       //인증 코드 입력 인터페이스 노출
            const val PhoneRegistera_no= "PhoneRegistera_no"
            const val PhoneRegistera_return = "PhoneRegistera_return"
            /**
             * The PhoneRegistera_, LoginFacebook_ and LoginGoogle_ pairs use the same imfor_show1
             * and imfor_login suffixes, so the prefix alone carries the sign-up route.
             */
            const val PhoneRegistera_imfor_show1 = "PhoneRegistera_imfor_show1"   //개인 정보 입력 페이지 노출
            const val PhoneRegistera_imfor_login = "PhoneRegistera_imfor_login"   //개인 정보 입력 후 시작
            const val LoginFacebook_imfor_show1 = "LoginFacebook_imfor_show1"   //개인 정보 입력 페이지 노출
            const val LoginFacebook_imfor_login = "LoginFacebook_imfor_login"   //개인 정보 입력 후 시작
            const val LoginGoogle_imfor_show1 = "LoginGoogle_imfor_show1"   //개인 정보 입력 페이지 노출
            const val LoginGoogle_imfor_login = "LoginGoogle_imfor_login"   //개인 정보 입력 후 시작

            const val VideoOn_CameraFlip = "VideoOn_CameraFlip"
            const val ProfilePage = "ProfilePage"                     // 상대방의 개인 정보 페이지 진입 - 누적 조회
            /**
             * Every ProfilePage_ key extends "ProfilePage", so counting only the entry key needs
             * an exact comparison.
             */
            const val ProfilePage_Hello = "ProfilePage_Hello"
            const val ProfilePage_InformationTab = "ProfilePage_InformationTab"
            const val ProfilePage_PicWall = "ProfilePage_PicWall"
            const val ProfilePage_MomentTab = "ProfilePage_MomentTab"
            const val ProfilePage_BasicInformation = "ProfilePage_BasicInformation"
            const val ProfilePage_VoiceCall = "ProfilePage_VoiceCall"
            const val ProfilePage_VideoCall = "ProfilePage_VideoCall"
            const val ProfilePage_CallBoard = "ProfilePage_CallBoard"

            /**
             * Me.ProfilePage_PersonalVoice holds this same string.
             */
            const val ProfilePage_PersonalVoice = "ProfilePage_PersonalVoice"
            const val ProfilePage_Chat = "ProfilePage_Chat"
            const val ProfilePage_Follow = "ProfilePage_Follow"
            const val ProfilePage_More = "ProfilePage_More"
            const val ProfilePage_Gift = "ProfilePage_Gift"
            const val ProfilePage_GiftBoard = "ProfilePage_GiftBoard"
            const val ProfilePage_GiftSend = "ProfilePage_GiftSend"

            const val ProfilePage_Detail = "ProfilePage_Detail"

            const val TaskButton = "TaskButton"
            const val ProfilePage_Call = "ProfilePage_Call"
            const val BroadCast_Entrance = "BroadCast_Entrance"                     //방송 입구

            /**
             * DOT_CHAT_EXTRA1 and DOT_USERCENTER_EXTRA1 are capitalised, "Chat" and "Me", while
             * the audio and video values are lowercase; "Me" equals Label.me only if case is
             * ignored.
             */
            const val DOT_AUDIO_EXTRA1 = "audio"                        //IM음성파트
            const val DOT_VIDEO_EXTRA1 = "video"                        //IM영상파트
            const val DOT_CHAT_EXTRA1 = "Chat"                          //잡담 통로
            const val DOT_USERCENTER_EXTRA1 = "Me"                      //개인통로

            /**
             * Reached as AliOSSEvent.Home.Type; its strings "0" and "1" also appear as
             * Label.Dy_List_Profile and Label.Dy_New_Profile, so the field they are sent in
             * decides their meaning.
             */
            object Type {
                const val MINE_TYPE = "0"                               //본인
                const val OTHER_TYPE = "1"                              //타인
            }

            const val chat_Gift_Board = "chat_Gift_Board"   //채팅방의 선물판
            /**
             * part1 to part5 differ only by their final digit.
             */
            const val part1 = "part1"
            const val part2 = "part2"
            const val part3 = "part3"
            const val part4 = "part4"
            const val part5 = "part5"

        }

        /*
         * 对话模块
         */
        object IMTemp {
            /**
             * Keys here often come as a base plus a suffixed variant, for example IMAssistant and
             * IMAssistant_Page.
             */
            const val IMAssistant = "IMAssistant"
            const val IMAssistant_Page = "IMAssistant_Page"

            const val IMCall = "IMCall"
            const val IMCall_Board = "IMCall_Board"
            const val IMCall_Board_VideoCall = "IMCall_Board_VideoCall"
            const val IMCall_Board_VoiceCall = "IMCall_Board_VoiceCall"

            const val IMList_Friend = "IMList_Friend"
            const val IMList_Visit = "IMList_Visit"
            const val IMList_VisitPage = "IMList_VisitPage"

            const val IMList_FriendPage = "IMList_FriendPage"
            const val IMList_FriendChoice = "IMList_FriendChoice"

            const val IMbutton_Message = "IMbutton_Message"
            const val IMbutton_ListPage = "IMbutton_ListPage"

            /**
             * Both end in _Send, but only Message_Room_Send shares the "Message_Room" prefix.
             */
            const val Message_TextGroupRoom_Send = "Message_TextGroupRoom_Send"
            const val Message_Room = "Message_Room"                     //문자방 통로
            const val Message_Room_Send = "Message_Room_Send"
            const val TextGroup_ENTER = "TextGroup_ENTER"
            const val Message_Room_TextButton = "Message_Room_TextButton"
            const val Message_Room_VoiceButton = "Message_Room_VoiceButton"
            const val Message_Room_TaAvatar = "Message_Room_TaAvatar"
            const val Message_Room_Block = "Message_Room_Block"
            const val Message_Room_Report = "Message_Room_Report"
            const val Message_Room_More = "Message_Room_More"
            const val Message_Room_Camera = "Message_Room_Camera"
            const val Message_Room_Bill = "Message_Room_Bill"
            const val Message_Room_Emoji = "Message_Room_Emoji"
            const val Message_Room_LocalPic = "Message_Room_LocalPic"
            /**
             * The value ends with a plus sign, "Message_Room_Amigo+", the only value in the file
             * containing that character, so any encoding of event names must keep it.
             */
            const val Message_Room_Amigo = "Message_Room_Amigo+"

            const val TextGroup_ghostButton = "TextGroup_ghostButton"
            const val TextGroup_ghostButton_send = "TextGroup_ghostButton_send"
            const val TextGroup_create_enter = "TextGroup_create_enter"
            const val TextGroup_create_send = "TextGroup_create_send"
            const val TextGroup_create_random = "TextGroup_create_random"
            const val TextGroup_Guide = "TextGroup_Guide"

            const val moment_in_im = "moment_in_im"
            const val femaleHot_window = "femaleHot_window"
            const val femaleHot_window_send = "femaleHot_window_send"

            /**
             * textGroup_ starts lowercase, unlike the TextGroup_ keys above, so case-sensitive
             * prefixes "TextGroup" and "textGroup" select different sets.
             */
            const val textGroup_joinList_Page = "textGroup_joinList_Page"
            const val textGroup_joinList_pushOpen = "textGroup_joinList_pushOpen"
            const val textGroup_titleName_board = "textGroup_titleName_board"

            const val TextGroup_squarePage = "TextGroup_squarePage"
            const val TextGroup_squareGroup = "TextGroup_squareGroup"
            const val TextGroupRoom_inviteList = "TextGroupRoom_inviteList"
            const val TextGroupRoom_invite = "TextGroupRoom_invite"

            const val group_to_moment = "group_to_moment"

            /**
             * Like group_exit and group_exit_confirm, this pair splits a two-step action into a
             * base key and a _confirm key; the exit pair is lowercase.
             */
            const val Group_kickOut_confirm = "Group_kickOut_confirm"
            const val Group_kickOut = "Group_kickOut"
            const val group_exit = "group_exit"
            const val group_exit_confirm = "group_exit_confirm"
            const val Group_report = "Group_report"
            const val Group_HeadBoard = "Group_HeadBoard"
            const val Group_HeadBoard_chat = "Group_HeadBoard_chat"

            const val GroupChat_inviteButton = "GroupChat_inviteButton"
            const val GroupChat_card_join = "GroupChat_card_join"
            const val GroupChat_Batchinvitation_send = "GroupChat_Batchinvitation_send"
            const val GroupChat_Batchinvitation = "GroupChat_Batchinvitation"

            const val quick_reply_send = "quick_reply_send"
            const val quick_reply_add = "quick_reply_add"
            const val quick_reply_list = "quick_reply_list"

            const val pendant_im_sendcard = "pendant_im_sendcard"
            const val pendant_board = "pendant_board"
            const val pendant_enter = "pendant_enter"
            const val pendant_send = "pendant_send"
            const val pendant_like = "pendant_enter"
            /**
             * pendant_timend is a prefix of pendant_timend_send, so only exact matches separate
             * them.
             */
            const val pendant_timend_send = "pendant_timend_send"
            const val pendant_target_choice = "pendant_enter"
            const val pendant_timend = "pendant_timend"

            const val word_emoji_hit = "word_emoji_hit"

            const val gift_AskFor = "gift_AskFor"
            const val gift_AskFor_send = "gift_AskFor_send"

            const val MatchCall = "MatchCall"
            const val AdmierCall = "AdmierCall"
            const val CallEnd_ServiceReply = "CallEnd_ServiceReply"

            // 通话页 - 主叫
            const val CallingPage_ActivePage = "CallingPage_ActivePage"
            /**
             * The caller-side keys and the callee-side keys below share the suffixes Gift,
             * GiftSend, HangUp, Mic, Small and Speaker; only the callee side has Accept.
             */
            const val CallingPage_Active_Gift = "CallingPage_Active_Gift"
            const val CallingPage_Active_GiftSend = "CallingPage_Active_GiftSend"
            const val CallingPage_Active_HangUp = "CallingPage_Active_HangUp"
            const val CallingPage_Active_Mic = "CallingPage_Active_Mic"
            const val CallingPage_Active_Small = "CallingPage_Active_Small"
            const val CallingPage_Active_Speaker = "CallingPage_Active_Speaker"

            // 通话页 - 被叫
            const val CallingPage_PassivePage = "CallingPage_PassivePage"
            const val CallingPage_Passive_Accept = "CallingPage_Passive_Accept"
            const val CallingPage_Passive_Gift = "CallingPage_Passive_Gift"
            const val CallingPage_Passive_GiftSend = "CallingPage_Passive_GiftSend"
            const val CallingPage_Passive_HangUp = "CallingPage_Passive_HangUp"
            const val CallingPage_Passive_Mic = "CallingPage_Passive_Mic"
            const val CallingPage_Passive_Small = "CallingPage_Passive_Small"
            /**
             * The value is "CallingPage_Passive_Speaker", separate from CallingPage_Passive_Mic, so
             * speaker and mic taps on the callee page report their own keys.
             */
            const val CallingPage_Passive_Speaker = "CallingPage_Passive_Speaker"
            /**
             * The lowercase callend suffix belongs to neither the Active nor the Passive set.
             */
            const val CallingPage_callend = "CallingPage_callend"

        }

        /**
         * 匹配模块
         */
        object Match {
            /**
             * Some constants here state the String type and some do not; for a const val the type
             * is String either way.
             */
            const val CallEnd_LocalSave: String = "CallEnd_LocalSave"
            const val CallEnd_ServiceSend: String = "CallEnd_ServiceSend"
            const val CallEnd_Information_Passiveboard: String = "CallEnd_Information_Passiveboard"
            const val CallEnd_Information_Activeboard: String = "CallEnd_Information_Activeboard"

            /**
             * invite_received and invite_timeout are lowercase, while Invite_start below begins
             * with a capital I.
             */
            const val invite_received: String = "invite_received"
            const val invite_timeout: String = "invite_timeout"

            const val match_cancel = "match_cancel"
            const val match_result = "match_result"

            const val Invite_start = "Invite_start"

            const val Match_PicWall_WaitTime = "Match_PicWall_WaitTime"
            const val Match_active_loadPage = "Match_active_loadPage"
            const val Match_active_close = "Match_active_close"
            const val Match_active_PicWall = "Match_active_PicWall"

            const val match_start = "match_start"
            /**
             * calleejoinChannel contains "joinChannel" as a substring, so a contains-style filter
             * would match both keys.
             */
            const val joinChannel = "joinChannel"
            const val calleejoinChannel = "calleejoinChannel"

            const val female_match = "female_match"

            const val Match_WaterLoad = "Match_WaterLoad"
            const val Match_Calload_Next = "Match_Calload_Next"
        }

        /**
         * 登录模块
         */
        object Login {
            /**
             * Values equal names except Login_off_error, which reports lowercase
             * "login_off_error".
             */
            const val AppActivation = "AppActivation"
            const val FlashScreen = "FlashScreen"
            const val LoginPage = "LoginPage"
            const val PhoneNum_input = "PhoneNum_input"
            const val PhoneNum_submit = "PhoneNum_submit"
            const val LoginPhone_button = "LoginPhone_button"
            /**
             * The verify-code keys use two prefixes, VerifyCodeNum_ and VerifyCode_, and
             * Home.VerifyCode_show1 shares the second.
             */
            const val VerifyCodeNum_submit = "VerifyCodeNum_submit"
            const val VerifyCode_Resend = "VerifyCode_Resend"
            const val LoginFacebook = "LoginFacebook"
            const val LoginGoogle = "LoginGoogle"
            const val VerifyCodePage = "VerifyCodePage"
            const val Register_Page = "Register_Page"
            const val Register_FinishSubmit = "Register_FinishSubmit"
            const val Login_off_error = "login_off_error"
        }

        /**
         * 유저모듈
         */
        object Me {
            /**
             * The femaleTask_ keys number their steps 1 to 4 in the value, with
             * femaleTask_step2_TaskButton defined at the end of this object.
             */
            const val TaskCenter = "TaskCenter"
            const val femaleTask_bulb = "femaleTask_bulb"
            const val femaleTask_board = "femaleTask_board"
            const val femaleTask_step1_TaskButton = "femaleTask_step1_TaskButton"
            const val femaleTask_step2_MatchButton = "femaleTask_step2_MatchButton"
            const val femaleTask_step3_TaskButton = "femaleTask_step3_TaskButton"
            const val DiamondIsIncome = "DiamondIsIncome"

            const val femaleTask_step4_NowWithdrawal = "femaleTask_step4_NowWithdrawal"
            const val femaleTask_step4_board = "femaleTask_step4_board"
            const val usd_get = "usd_get"

            const val coinBill = "coinBill"

            /**
             * Reports "0.99_recharge", the only value in the file containing a dot, and the
             * constant name does not appear in it.
             */
            const val new_user_recharge = "0.99_recharge"   // 新人0.99礼包 - 礼包购买
            const val google_pay_query = "google_pay_query" // 谷歌 - 调起支付流程
            const val google_pay_item = "google_pay_item"   // 谷歌 - 支付流程的商品信息
            const val google_pay_purchase = "google_pay_purchase"   // 谷歌 - 调起支付流程
            const val google_pay_select = "google_pay_select"   // 谷歌 - 调起支付流程
            const val google_pay_retry = "google_pay_retry"   // 谷歌 - 订单重新领取货物

            const val coin_Insufficient = "coin_Insufficient"
            const val new_lucy = "New_lucy"

            const val cash_button = "cash_button"
            const val cash_window = "cash_window"
            const val cash_step = "cash_step"
            const val cash_finish_button = "cash_finish_button"
            const val cash_finish = "cash_finish"

            /**
             * The ME_ keys do not start with "ProfilePage_", so a prefix match on that string
             * counts only the other-user profile keys in Home and Dynamic.
             */
            const val ME_ProfilePage_PersonalSignature = "ME_ProfilePage_PersonalSignature"
            const val ME_ProfilePage_AlbumPage = "ME_ProfilePage_AlbumPage"
            const val ME_ProfilePage_InformationChange = "ME_ProfilePage_InformationChange"
            const val ME_ProfilePage_SignaturePage = "ME_ProfilePage_SignaturePage"
            const val ME_SignaturePage_Save = "ME_SignaturePage_Save"
            const val ME_ProfilePage_InformationPage = "ME_ProfilePage_InformationPage"
            const val ME_ProfilePage_Album = "ME_ProfilePage_Album"
            const val ME_ProfilePage_PicAdd = "ME_ProfilePage_PicAdd"
            const val ME_ProfilePage_Avatar = "ME_ProfilePage_Avatar"

            const val ME_AlbumPage_Pic = "ME_AlbumPage_Pic"
            const val ME_AlbumPage_PIcBoard = "ME_AlbumPage_PIcBoard"
            const val ME_AlbumPage_PIcEnlarge = "ME_AlbumPage_PIcEnlarge"
            const val ME_AlbumPage_PIcDelete = "ME_AlbumPage_PIcDelete"

            const val ProfilePage_PersonalVoice = "ProfilePage_PersonalVoice"
            const val Setting_TextPrice = "Setting_TextPrice"
            const val Setting_TextPrice_Choice = "Setting_TextPrice_Choice"

            const val Setting_VideoPrice_Choice = "Setting_VideoPrice_Choice"
            const val Setting_VoicePrice_Choice = "Setting_VoicePrice_Choice"

            const val Setting_VideoPrice = "Setting_VideoPrice"
            /**
             * Setting_VicePrice and Setting_VoicePrice_Choice do not share a prefix, so a filter
             * on "Setting_VoicePrice" matches only the choice key.
             */
            const val Setting_VicePrice = "Setting_VicePrice"
            /**
             * Setting_PriceChange is both a key and the prefix of the four Setting_PriceChange_
             * keys below.
             */
            const val Setting_PriceChange = "Setting_PriceChange"
            const val Recharge_List_Page = "Recharge_List_Page"

            /**
             * Recharge is the prefix of every Recharge_List_ key, so count the bare key with an
             * exact match.
             */
            const val Recharge = "Recharge"
            const val Recharge_List_Package = "Recharge_List_Package"
            const val Recharge_List_PackageSubmit = "Recharge_List_PackageSubmit"

            const val Push_click = "Push_click"
            const val ProfilePage_UserCheck = "ProfilePage_UserCheck"
            const val ProfilePage_UserCheckPage = "ProfilePage_UserCheckPage"
            const val ProfilePage_UserCheck_Submit = "ProfilePage_UserCheck_Submit"
            /**
             * The New_ prefix means a prefix match on "ProfilePage_UserCheck" does not catch this
             * key, although it catches the three above.
             */
            const val New_ProfilePage_UserCheck_Submit = "New_ProfilePage_UserCheck_Submit"

            const val Setting_PriceChange_Page = "Setting_PriceChange_Page"
            const val Setting_PriceChange_VideoButton = "Setting_PriceChange_VideoButton"
            const val Setting_PriceChange_VoiceButton = "Setting_PriceChange_VoiceButton"
            const val Setting_PriceChange_Save = "Setting_PriceChange_Save"

            const val  femaleTask_step2_TaskButton= "femaleTask_step2_TaskButton"
        }

}
