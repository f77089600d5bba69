/*
 * Retrofit interface that ApiFactory turns into a service implementation for a host.
 */
package com.quaverel.loudspeakerclear.api

interface ApiService {
}
