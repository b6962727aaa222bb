package app.common.session

import com.google.protobuf.GeneratedMessageV3
import com.solrilix.base.network.BaseRequest

/**
 * Base of the app's request callbacks: onDataReady parses the payload of the Common.Response
 * envelope into L, onSuccess gets it, onFailed gets the code and message of a failed call, and a
 * failure that rejects the login token logs the user out (see BaseRequest.EnvelopeResponse).
 *
 * L is `in` so that a callback written for any message (L = GeneratedMessageV3) can be passed
 * where a request asks for a callback of one message type.
 */
abstract class LoginAwareResponse<in L : GeneratedMessageV3> : BaseRequest.EnvelopeResponse<@UnsafeVariance L>()
