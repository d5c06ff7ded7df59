/*
 * Declares an empty MainActivity class with no supertype or members.
 */
package tj.yoqub.test_library

class MainActivity
