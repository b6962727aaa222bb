/*
 * Empty public class with no fields and no methods.
 */
package chat.stub;

public class PlaceholderStub {}
