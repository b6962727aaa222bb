package app.common.session

import com.google.protobuf.GeneratedMessageV3

/**
 * A LoginAwareResponse for callbacks that take any protobuf message and cast it themselves.
 */
abstract class PbRequest : LoginAwareResponse<GeneratedMessageV3>()
