/*
 * Declares an empty public class with no members or behavior.
 */
package com.galleren.io.activity

public

    class DatabaseHelper
