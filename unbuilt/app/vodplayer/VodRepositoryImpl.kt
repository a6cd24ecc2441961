/*
 * Declares a class that takes a VodRepository and a SchedulerProvider and implements ApiService.
 */
package app.vodplayer

import schedulers.SchedulerProvider

class VodRepositoryImpl(
    private val repository: VodRepository,
    private val schedulers: SchedulerProvider
) : ApiService
