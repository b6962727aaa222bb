/*
 * Pairs a nullable Dynamic.DynamicInfo with a server timestamp that defaults to 0.
 */
package com.solrilix.dralerel.im.bean

import prilatro.Dynamic

class ShowDynamicBean {
    var dyBean: Dynamic.DynamicInfo? = null
    var serverTimeStamp: Long = 0
}
