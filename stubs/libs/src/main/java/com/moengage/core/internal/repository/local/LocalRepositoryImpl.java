// Stand-in for MoEngage's internal LocalRepositoryImpl (com.moengage.core.internal.repository.local, not served here): only its log tag is read.
package com.moengage.core.internal.repository.local;

public final class LocalRepositoryImpl {
    public final String tag = "Core_LocalRepositoryImpl ";
}
