package app.ad.response

class ResponseHolder<T> : ApiResponse2<Response2<T>>()
