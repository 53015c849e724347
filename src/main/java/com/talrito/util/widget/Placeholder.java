/*
 * Empty package-private class that declares no fields, methods or constructors.
 */
package com.talrito.util.widget;

class Placeholder
{
}
