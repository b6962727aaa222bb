package com.solrilix.dralerel.dynamic.common

/**
 * One list row: wraps the protobuf message it was made from (a user, a moment, a comment), which
 * the adapters cast back to its own type and replace when the item changes.
 */
class CommonWrapBean(var oriBean: Any?)
