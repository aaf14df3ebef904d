#!/usr/bin/env bash
# Copies src/main/java to the build's source folder, less the files named in tools/excluded.txt
# (paths relative to src/main/java: the files that do not compile yet; the list only shrinks).
# Args: <project root> <destination> [exclusion list, default tools/excluded.txt]
set -euo pipefail
ROOT=$1; DEST=$2; LIST=${3:-$1/tools/excluded.txt}
rm -rf "$DEST"; mkdir -p "$DEST"
cp -r "$ROOT/src/main/java/." "$DEST/"
{ grep -v '^\s*\(#\|$\)' "$LIST" || true; } | sed 's/\s.*//' | (cd "$DEST" && xargs -r rm -f --)
