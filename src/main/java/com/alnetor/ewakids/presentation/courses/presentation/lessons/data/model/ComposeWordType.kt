package com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model

/**
 * makeHint compares a type string to the name of COMPOSE_WORD_SWAP_VIDEO_TYPE, so renaming a
 * constant changes which exercises match.
 */
enum class ComposeWordType {
    /**
     * Слуй видео текст
     */
    COMPOSE_WORD_VIDEO_TYPE,

    /**
     * Слуй текст
     */
    COMPOSE_WORD_TEXT_TYPE,

    /**
     * Вижу текст, фото и звук
     */
    COMPOSE_WORD_IMAGE_TYPE,

    /**
     * Свайп
     */
    COMPOSE_WORD_SWIPE_TEXT_TYPE,

    COMPOSE_WORD_SWIPE_VIDEO_TYPE,

    COMPOSE_WORD_SWAP_TEXT_TYPE,

    /**
     * Перестановка
     */
    COMPOSE_WORD_SWAP_VIDEO_TYPE
}
