package com.weltavik.spring;

public final class R {
}
