/*
 * Upload state of one photo, shown beside it in a list.
 */
package ru.bratanor.cabman.domain.ui.open_shift

enum class UploadStatus {
	COMPLETED,
	UPLOADING,
	FAILED
}
