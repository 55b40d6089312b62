package ru.bratanor.cabman.domain.ui.bottom_navigation

import ru.bratanor.cabman.data.repositories.UserRepository

// Until UserRepository holds resetBottomNavigationFragment() itself (requested): clears the two responses this screen
// observes, as the other reset*Fragment() do.
internal fun UserRepository.resetBottomNavigationFragment() {
    _parkUserDetailResponse.value = null
    _profilePhotoResponse.value = null
}
