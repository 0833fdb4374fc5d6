#!/bin/bash
# Generates the protobuf lite classes from src/main/proto with the protoc the build copied
# from Maven Central (com.google.protobuf:protoc, same version as protobuf-javalite).
# usage: protoc.sh <protoc exe> <proto dir> <out dir>
set -e
exe="$1"; src="$2"; out="$3"
chmod +x "$exe"
rm -rf "$out"; mkdir -p "$out"
"$exe" --java_out=lite:"$out" -I"$src" "$src"/*.proto
