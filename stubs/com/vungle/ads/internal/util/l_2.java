package com.vungle.ads.internal.util;

import java.io.InputStream;
import java.io.ObjectInputStream;

// Stand-in for Vungle's object input stream provider.
public interface l_2 {
    ObjectInputStream provideObjectInputStream(InputStream inputStream);
}
